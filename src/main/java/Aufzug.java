/*
 * Models the lift car. It draws a metal frame and holds the door and lamp-panel objects placed
 * inside it, moving all three together. Its vertical position follows its floor count, with floor
 * 0 lowest and 40 pixels per floor, so oben equals (4 - etage) * 40 + dachabst. One floor change
 * is 41 calls of steigenStep or sinkenStep with steps 0 to 40. Only step 40 changes etage and
 * recomputes the lamp codes, which are then pushed to the panel.
 */
import java.awt.Color;

import stiftUndCo.BuntStift;
import stiftUndCo.Farbe;
import stiftUndCo.Hilfe;

public class Aufzug
{
  private BuntStift mark = new BuntStift();
  
  private int links;
  private int oben;
  private boolean offen = true;
  private boolean[] halten = new boolean[5];  //zeigt, ob diese Etage angesteuert ist
  private int[] lampen = new int[5];          //hier werden die einzelnen Zustände für aufleuchtende oder nicht für die Lampen abgelegt.
  private int etage = 0;         //derzeitige Etage
  /**
   * The value 5 means no next floor, and rechneLampen marks only values below 5.
   */
  private int netage = 5;        //nächste Etage
  private int aimetage = 5;      //hier steht die Etage, zu der mittels Bedienpult gefahren werden soll.
  private int dachabst;   //Abstand des Aufzugs zum Dach
  
  private Color metallh = Farbe.rgb(120,120,120);
  private Color metallm = Farbe.rgb(90,90,90);
  private Color metalld = Farbe.rgb(60,60,60);
  
  private Tueren doors;
  public Anzeige display;
  
  public Aufzug(int plinks, int poben, int pdachabst)
  {
    links = plinks;
    oben =  poben;
    dachabst = pdachabst;
    // The doors sit 5 pixels and the panel 1 pixel below the frame top, and bewege keeps those
    // offsets.
    doors = new Tueren(links+1,oben+5);
    display = new Anzeige(links+1,oben+1);
    for(int x=0;x<5;x++)   //beim bau sind alle Etagen unbesetzt
    {
        halten[x] = false;  
    }
    rechneLampen();
  }
  
  public void setzeZielEtage(int paimetage)
  {
    aimetage = paimetage;
  }
  
  public int gibZielEtage()
  {
    return aimetage;
  }
  
  public void setzeNextEtage(int pnetage)
  {
    netage = pnetage;
  }
  
  public int gibNextEtage()
  {
    return netage;
  }
  
  public void rechnePosition()
  {
    // Example: with dachabst 30 and etage 2, oben becomes 2 * 40 + 30 = 110.
    oben = (4-etage)*40 + dachabst;
  }
  
  private void rechneLampen()
  {
    for(int x=0; x<5; x++)
    {
        if (halten[x])
        {
            lampen[x] = 3;
        }
        else
        {
            lampen[x] = 0;
        }
    }
    // Set after the stop codes, so the current floor shows green even when it is also a requested
    // stop.
    lampen[etage] = 1;
    if (netage < 5)
    {
        lampen[netage] = 2;
    }
    // The panel keeps this same array, so later runs of this method rewrite its lamps in place.
    floodAnzeige(lampen);
  }
  
  public void bewege(int plinks, int poben)
  {
    löscheAufzugN();
    links = plinks;
    oben = poben;
    doors.bewege(links+1,oben+5);
    display.bewege(links+1,oben+1);
    zeichne(links,oben);
  }
  
  public void zeichne(int x, int y)
  {
    zeichneGehäuse(x,y);
    display.zeichneN();
    doors.zeichneN();
  }
  
  public void zeichneN()
  {
    zeichne(links,oben);
  }
  private void zeichneGehäuse(int x, int y)
  {
    mark.setzeFarbe(metallh);
    mark.zeichneLinie(x,y,x+29,y);
    mark.setzeFarbe(metallm);
    mark.zeichneLinie(x,y+1,x,y+27);
    mark.zeichneLinie(x+29,y+1,x+29,y+27);
    mark.setzeFarbe(metalld);
    mark.zeichneLinie(x,y+28,x+29,y+28);
  }
  
  private void löscheAufzug(int x, int y)
  {
    mark.radiere();
    mark.zeichneLinie(x,y,x+30,y);
    mark.zeichneLinie(x,y+1,x,y+27);
    mark.zeichneLinie(x+30,y+1,x+30,y+27);
    mark.zeichneLinie(x,y+28,x+30,y+28);
    mark.normal();
  }
  
  public void löscheAufzugN()
  {
    löscheAufzug(links,oben);
  }
  
  public void steigen()
  {
    if(etage < 4)
    {
      for(int x = 0; x <= 40; x++)
      {
        steigenStep(x);
      }
    }
  }
  
  public void steigenStep(int schritt)
  {
    if(schritt <= 40)
    {
      // The base is taken from etage before it changes, so step 40 lands exactly one floor (40
      // pixels) higher. With dachabst 30 and etage 0 the steps run from 190 to 150.
      bewege(links,(4-etage)*40+dachabst-schritt);
      if(schritt == 40)
      {
        etage++;
        rechneLampen();
      }
    }
  }
  
  public void sinken()
  {
    if(etage > 0)
    {
      for(int x = 0; x <= 40; x++)
      {
        sinkenStep(x);
      }
    }
  }
          
  public void sinkenStep(int schritt)
  {
    if(schritt <= 40)
    {
      bewege(links,(4-etage)*40+dachabst+schritt);
      if(schritt == 40)
      {
        etage--;
        rechneLampen();
      }
    }
  }
  
  public void ausladen()
  {
    doors.oeffnen();
    // Holds the doors open for 1000 ms and blocks the caller meanwhile.
    Hilfe.warte(1000);
    doors.schliessen();
    // Snaps oben back to the value for the current floor before the frame is redrawn.
    rechnePosition();
    zeichneGehäuse(links,oben);
  } 
  
  public void setzteHaltestellen(boolean[] phalten)
  {
    if(phalten.length == halten.length)
    {
        // Stores the caller's array, so changes the caller makes to its stops are seen by
        // rechneLampen.
        halten = phalten;
    }
  }
  
  public void floodAnzeige(int[] pstatus)
  {
      if(pstatus.length == halten.length)
      {
        display.floodStatus(pstatus);
      }
  }
}
