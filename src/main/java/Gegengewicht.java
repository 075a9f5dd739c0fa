/*
 * Draws the counterweight as a shaded 30 by 18 block labelled 500 Kg and moves it in 40-pixel
 * floor steps, like the car but with its own floor count. It starts at floor 4, the top of the
 * shaft. The building moves it down when the car goes up and up when the car goes down, so its
 * floor is 4 minus the car's. Its top is (4 - etage) * 40 + dachabst, and bewege erases the old
 * block before drawing the new one.
 */
import java.awt.Color;

import stiftUndCo.BuntStift;
import stiftUndCo.Farbe;

public class Gegengewicht
{
  private BuntStift mark = new BuntStift();
  
  private int links;
  private int oben;
  private int etage = 4;         //derzeitige Etage
  private int netage = 5;        //nächste Etage
  private int aimetage = 5;      //hier steht die Etage, zu der mittels Bedienpult gefahren werden soll.
  private int dachabst;   //diese Zahl ergibt sich aus dem Abstand des Gewichtes zum Dach
  
  private Color metallh = Farbe.rgb(75,75,75);
  private Color metallm = Farbe.rgb(45,45,45);
  private Color metalld = Farbe.rgb(10,10,10);
  private Color schrift = Farbe.rgb(255,255,255);
  
  public Gegengewicht(int plinks, int poben, int pdachabst)
  {
    links = plinks;
    oben =  poben;
    dachabst = pdachabst;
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
 
  public int gibLinks()
  {
    return links;
  }
  
  public int gibOben()
  {
    return oben;
  }
  
  public void rechnePosition()
  {
    oben = (4-etage)*40+dachabst;
  }
  
  public void bewege(int plinks, int poben)
  {
    löscheGewichtN();
    links = plinks;
    oben = poben;
    zeichne(links,oben);
  }
  
  public void zeichne(int x, int y)
  {
    mark.setzeFarbe(metallh);
    mark.zeichneLinie(x,y,x+29,y);
    mark.setzeFarbe(metallm);
    mark.zeichneLinie(x,y+1,x,y+16);
    mark.zeichneLinie(x+29,y+1,x+29,y+16);
    mark.setzeFarbe(metalld);
    mark.zeichneLinie(x,y+17,x+29,y+17);
    for(int z=0;z<17;z++)
    {
        // Brightness falls by 230/17 per row and is truncated to an int. Row 0 is 255, and row 16
        // is 255 - 216.47, drawn as 38.
        mark.setzeFarbe(Farbe.rgb((int)(255.0-z*(230.0/17)), (int)(255.0-z*(230.0/17)), (int)(255.0-z*(230.0/17))));
        mark.zeichneLinie(x+1,y+1+z,x+28,y+1+z);
    }
    mark.setzeFarbe(schrift);
    mark.hoch();
    // The label sits 12 pixels below the top, on the darker lower half of the gradient, in white.
    mark.bewegeBis(x+3,y+12);
    mark.runter();
    mark.setzeSchriftGroesse(8);
    mark.schreibe("500 Kg");
  }
  
  public void zeichneN()
  {
    zeichne(links,oben);
  }
  
  private void löscheGewicht(int x, int y)
  {
    // The pen is lifted so that moving to the corner draws no line before the block is erased.
    mark.hoch();
    mark.bewegeBis(x,y);
    mark.radiere();
    mark.setzeFuellMuster(1);
    mark.zeichneRechteck(30,18);
    mark.normal();
    mark.setzeFuellMuster(0);
  }
  
  public void löscheGewichtN()
  {
    löscheGewicht(links,oben);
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
      // The base is taken from the floor before the change. With dachabst 41 and etage 3, the
      // steps run from 81 to 41, the position for floor 4.
      bewege(links,(4-etage)*40+dachabst-schritt);
      if(schritt == 40)
      {
        etage++;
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
      // Mirror of steigenStep. With dachabst 41 and etage 4, the steps run from 41 down the canvas
      // to 81, the position for floor 3.
      bewege(links,(4-etage)*40+dachabst+schritt);
      if(schritt == 40)
      {
        etage--;
      }
    }
  }
}
