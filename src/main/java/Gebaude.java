/*
 * Runs the lift simulation. It draws the shaft with its floors, ledges and floor lamps, owns the
 * car, counterweight and cables, and moves them in response to the keyboard. The constructor draws
 * everything and then enters Fahrgeschäft, an endless loop, so it never returns. Each loop pass
 * polls the keys, which toggle stop requests in halten. It then unloads at the current floor if
 * that floor is requested, or otherwise picks a target and moves one floor toward it. The halten
 * array is shared with the car, and the counterweight moves opposite to the car, one step at a
 * time.
 */
import java.awt.Color;

import stiftUndCo.BuntStift;
import stiftUndCo.Farbe;
import stiftUndCo.Hilfe;
import stiftUndCo.Tastatur;

public class Gebaude
{
    private BuntStift mark = new BuntStift();  //Zeichenwerkzeug
    private Tastatur keys = new Tastatur();    //Eingabegerät
    private int links;
    private int oben;
    
    private int etage = 0;                        //derzeitige Etage
    /**
     * Milliseconds waited after each of the 41 steps of a floor change, so one floor up takes
     * about 820 ms and one floor down about 410 ms.
     */
    private int speedup = 20;                     //Tempo des hochfahrens bzw. des sinkens
    private int speeddown = 10;
    private int nextetage = 5;                    //Hilfsvariable für Markierung der ablaufenden Lampe unter der derzeitigen Position  
    private int aimetage = 5;                     //hier steht die Etage, zu der mittels Bedienpult gefahren werden soll.
    /**
     * Codes for the lamps beside the shaft: 0 grey, 1 green, 2 red.
     */
    private int[] status = new int[5];            //Zustände der Etagenlampen
    private boolean[] halten = new boolean[5];    //zeigt, ob diese Etage angesteuert ist, wird vom Eingabepult beschrieben
    
    private Color mauer = Farbe.rgb(83,83,83);
    private Color grün = Farbe.rgb(30,181,34);
    private Color grau = Farbe.rgb(51,51,51);
    private Color rot = Farbe.rgb(225,0,0);
    private Color metall = Farbe.rgb(74,91,119);
    private Color stahl = Farbe.rgb(158,172,194);
    
    private Aufzug ascensor;
    private Gegengewicht weight;
    private Seile cables;

    public Gebaude(int plinks, int poben)
    {
        links = plinks;
        oben = poben;
        // The car's starting top, oben + 170, equals (4 - 0) * 40 + oben + 10, the position its
        // formula gives for floor 0.
        ascensor = new Aufzug(links+2, oben+160+10, oben+10);
        // Hands over this same array, so the stops toggled by the keys are the ones the car reads.
        ascensor.setzteHaltestellen(halten);
        // The counterweight starts at floor 4, where its formula (4 - 4) * 40 + oben + 21 gives
        // this same top.
        weight = new Gegengewicht(links+2, oben+21, oben+21);
        cables = new Seile(links, oben-21, oben-21);
        zeichneN();
        weight.zeichneN();
        cables.zeichneN();
        ascensor.zeichneN();
        Fahrgeschäft(); //diese Methode lässt das Programm wirklich drehen :-)
    }

    public int gibLinks()
    {
        return links;
    }

    public int gibOben()
    {
        return oben;
    }

    public void setzePos(int plinks, int poben)
    {
        links = plinks;
        oben = poben;
    }

    public void zeichne(int x, int y)
    {
        // The text goes to fixed canvas coordinates, not to positions relative to x and y.
        mark.bewegeBis(10,250);
        mark.schreibe("(C) M. Muster, 2003-2004");
        mark.bewegeBis(10,266);
        mark.schreibe("Genehmigte Veröffentlichung auf www.beispiel-seite.example");
        mark.bewegeBis(10,286);
        mark.schreibe("Bedienung mit den Zifferntasten 0 .. 4");

        mark.setzeFarbe(mauer);
        mark.zeichneLinie(x,y,x,y+200);
        mark.zeichneLinie(x+33,y,x+33,y+200);
        mark.zeichneLinie(x+1,y+200,x+32,y+200);
        mark.setzeFarbe(stahl);
        mark.zeichneLinie(x-1,y,x-4,y);
        mark.zeichneLinie(x+34,y,x+37,y);
        mark.zeichneLinie(x-6,y+1,x-6,y-12);
        mark.zeichneLinie(x+37,y-1,x+37,y-10);
        mark.zeichneLinie(x-5,y-12,x+38,y-12);
        mark.setzeFarbe(metall);
        mark.zeichneLinie(x-1,y+1,x-5,y+1);
        mark.zeichneLinie(x+34,y+1,x+38,y+1);
        mark.zeichneLinie(x-1,y+2,x-6,y+2);
        mark.zeichneLinie(x+34,y+2,x+39,y+2);
        mark.zeichneLinie(x-5,y,x-5,y-11);
        mark.zeichneLinie(x+38,y,x+38,y-11);
        mark.zeichneLinie(x-4,y-1,x-4,y-10);
        mark.zeichneLinie(x+39,y+1,x+39,y-12);
        mark.zeichneLinie(x-4,y-11,x+37,y-11);
        mark.zeichneLinie(x-3,y-10,x+36,y-10);

        zeichneAbsatze(x,y);
        // Floor z's label is drawn at y + 175 - z * 40 and its lamp 5 pixels higher. Floor 0 is
        // labelled E and the others by their number.
        for(int z=4;z>=0;z--)
        {
            mark.hoch();
            mark.bewegeBis(x+36,y+175-z*40);
            mark.runter();
            if (z == 0)
            {
              mark.schreibe("E");
            }
            else
            {
              mark.schreibe(z+"");
            }
            mark.hoch();
            zeichneLampe(x+47,y+170-z*40, z);
        }

        // Twenty rows from y - 21 to y - 2 in four 3-pixel columns. Each row is brighter by 8 per
        // channel, from 38 up to 190.
        for(int z = 1;z <= 20;z++)
        {
            mark.setzeFarbe(Farbe.rgb(30+z*8,30+z*8,30+z*8));
            mark.zeichneLinie(x+7,y-22+z,x+9,y-22+z);
            mark.zeichneLinie(x+11,y-22+z,x+13,y-22+z);
            mark.zeichneLinie(x+20,y-22+z,x+22,y-22+z);
            mark.zeichneLinie(x+24,y-22+z,x+26,y-22+z);
        }
    }

    public void zeichneN()
    {
        zeichne(links,oben);
    }

    private void zeichneAbsatze(int x, int y)
    {
      // Ledges at y + 40, 80, 120 and 160 separate the five floors. The shaft bottom at y + 200 is
      // drawn by zeichne.
      for(int z=1;z<5;z++)
      {
        mark.setzeFarbe(mauer);
        mark.zeichneLinie(x+33,y+z*40,x+53,y+z*40);
        zeichneAbsatz(x+1,y+z*40);
      }
      mark.setzeFarbe(grau);
    }

    private void zeichneLampe(int x, int y, int index)
    {
        if (index < status.length)
        {
            // A code outside 0 to 2 leaves whatever colour was set last.
            switch(status[index])
            {
                case 0: mark.setzeFarbe(grau); break;
                case 1: mark.setzeFarbe(grün); break;
                case 2: mark.setzeFarbe(rot); break;
            }
            mark.bewegeBis(x,y);
            mark.setzeFuellMuster(1);
            mark.zeichneKreis(3);
            mark.setzeFuellMuster(0);
            mark.setzeFarbe(mauer);
        }
    }
  
    private void zeichneAbsatz(int x, int y)
    {
        mark.setzeFarbe(mauer);
        mark.zeichneLinie(x,y,x+31,y);
        mark.zeichneLinie(x,y+1,x+31,y+1);
        // Four lines under the ledge, each one pixel narrower on both sides and 50 brighter per
        // channel, from (30,50,30) to (180,200,180).
        for(int z=0;z<4;z++)
        {
            mark.setzeFarbe(Farbe.rgb(30+z*50,50+z*50,30+z*50));
            mark.zeichneLinie(x+z,y+2+z,x+31-z,y+2+z);
        }
    }
  
    public void Fahrstuhlsteigen()
    {
        // Does nothing on the top floor, which keeps etage within 0 to 4.
        if(etage < 4)
        {
            zeichneN();
            for(int x = 0; x <= 40; x++)
            {
                // Keys are polled at every step, so requests can change during a move.
                leseHaltestellen();
                weight.sinkenStep(x);
                cables.steigenStep(x);
                ascensor.steigenStep(x);
                zeichneN();
                Hilfe.warte(speedup);
            }
            // The car and the counterweight update their own floor counts at step 40. This is the
            // building's copy.
            etage++;
        }
    }

    public void Fahrstuhlsinken()
    {
        if(etage > 0)
        {
            zeichneN();
            for(int x = 0; x <= 40; x++)
            {
                leseHaltestellen();
                weight.steigenStep(x);
                cables.sinkenStep(x);
                ascensor.sinkenStep(x);
                zeichneN();
                Hilfe.warte(speeddown);
            }
            etage--;
        }
    }
  
    private void leseHaltestellen()
    {
        // At most one key is read per call. Keys other than 0 to 4 change no stop but still
        // refresh the lamps.
        if (keys.wurdeGedrueckt())
        {
            switch(keys.zeichen())
            {
                case '0':
                {
                    if(halten[0])
                    {
                        halten[0] = false;
                    }
                    else
                    {
                        halten[0] = true;
                    }
                    break;
                }
            
                case '1':
                {
                    if(halten[1])
                    {
                        halten[1] = false;
                    }
                    else
                    {
                        halten[1] = true;
                    }
                    break;
                }
            
                case '2':
                {
                    if(halten[2])
                    {
                        halten[2] = false;
                    }
                    else
                    {
                        halten[2] = true;
                    }
                    break;
                }
            
                case '3':
                {
                    if(halten[3])
                    {
                        halten[3] = false;
                    }
                    else
                    {
                        halten[3] = true;
                    }
                    break;
                }
            
                case '4':
                {
                    if(halten[4])
                    {
                        halten[4] = false;
                    }
                    else
                    {
                        halten[4] = true;
                    }
                    break;  
                }            
            }
            Beleuchtung();
        }
    }
   
    /**
     * Rebuilds both lamp sets from halten. A requested floor becomes 2 (red) beside the shaft and
     * 3 (red) on the car panel, and every other floor becomes 0. The next stop (2, orange) and
     * then the current floor (1, green) overwrite the panel codes, so the current floor wins. The
     * panel codes are written in place and appear when ascensor.zeichneN redraws the panel.
     */
    private void Beleuchtung()
    {
        for(int x = 0; x < 5; x++)
        {
            if (halten[x])
            {
                status[x] = 2;
                ascensor.display.setzeStatus(x,3);
            }
            else
            {
                status[x] = 0;
                ascensor.display.setzeStatus(x,0);
            }
        }
        if (nextetage < 5)
        {
            ascensor.display.setzeStatus(nextetage,2);
        }
        ascensor.display.setzeStatus(etage,1);
        weight.zeichneN();
        cables.zeichneN();
        ascensor.zeichneN();
        zeichneN();
    }
  
    public void Fahrgeschäft()
    {
        while(true)
        {
            leseHaltestellen();
            // The target is cleared once it has been reached, whether or not the car unloads there.
            if (etage == aimetage)
            {
                aimetage = 5;
            }
            // A requested current floor is served first: the doors open, the request is cleared
            // and the next-stop mark is reset.
            if (halten[etage])
            {
                ascensor.ausladen();
                halten[etage]= false;
                nextetage = 5;
                Beleuchtung();
            }
            else
            {
                // With no target, the last requested index wins, so the highest requested floor
                // becomes the target. If no floor is requested, aimetage stays 5 and neither move
                // branch runs.
                if (aimetage > 4)
                {
                    for(int x = 0; x < 5; x++)
                    {
                        if (halten[x])
                        {
                            aimetage = x;
                        }
                    }
                }
                // Both checks exclude 5, the no-target value.
                if(aimetage > etage && aimetage < 5)
                {
                    // Marks the nearest requested floor below the target as the next stop.
                    for(int x = etage;x < aimetage; x++)
                    {
                        if (halten[x])
                        {
                            nextetage = x;
                            Beleuchtung();
                            break;
                        }
                    }
                    // Moves one floor only. The outer loop then checks the stops again, so a
                    // requested floor on the way is served before the target.
                    Fahrstuhlsteigen();
                }
                if(aimetage < etage && aimetage < 5)
                {
                    // The range starts at the current floor and excludes the target, so the mark
                    // is the highest requested floor above the target, the nearest.
                    for(int x = etage; x > aimetage; x--)
                    {
                        if(halten[x])
                        {
                            nextetage = x;
                            Beleuchtung();
                            break;
                        }
                    }
                    // nextetage keeps its old value when no requested floor lies in between, since
                    // it is reset only after unloading.
                    Fahrstuhlsinken();
                }
            }
        }
    }
}
