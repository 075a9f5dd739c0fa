/*
 * Draws a small panel of five square lamps, each coloured from an int status code, on a dark metal
 * strip, and redraws it when its position or codes change. The status array and the position are
 * the state the drawing methods share. bewege erases the strip at the old position before drawing
 * it at the new one, and floodStatus swaps in a whole array and redraws through bewege. Codes set
 * one by one with setzeStatus appear only at the next zeichne call.
 */
import java.awt.Color;

import stiftUndCo.BuntStift;
import stiftUndCo.Farbe;

public class Anzeige
{
  private BuntStift mark = new BuntStift();
  
  private int links;
  private int oben;
  /**
   * Codes per lamp: 0 grey, 1 green, 2 orange, 3 red. Any other value leaves the previous pen
   * colour.
   */
  private int[] status = new int[5];
  
  private Color metall = Farbe.rgb(36, 36, 36);
  private Color grün = Farbe.rgb(30, 181, 34);
  private Color grau = Farbe.rgb(51, 51, 51);
  private Color orange = Farbe.rgb(249, 211, 0);
  private Color rot = Farbe.rgb(225, 0, 0);
  
  public Anzeige(int plinks, int poben)
  {
    links = plinks;
    oben = poben;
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
  
  public int gibStatus(int index)
  {
    return status[index];
  }
  
  public void setzeStatus(int index, int wert)
  {
    status[index] = wert;
  }
  
  public void floodStatus(int[] pstatus)
  {
    if(pstatus.length == status.length)
    {
      // Keeps the caller's array itself, so later writes by the caller also change what the lamps
      // show.
      status = pstatus;
      bewege(links,oben);
    }
  }
  
  public void bewege(int plinks, int poben)
  {
    löscheAnzeige(links,oben);
    links = plinks;
    oben = poben;
    zeichne(links,oben);
  }
  
  public void zeichne(int x, int y)
  {
    mark.setzeFarbe(metall);
    mark.hoch();
    mark.setzeFuellMuster(1);
    mark.bewegeBis(x,y);
    mark.runter();
    mark.zeichneRechteck(29,5);
    mark.normal();
    mark.setzeFuellMuster(0);
    mark.hoch();
    
    // Shades both ends of the strip. z from 0 to 4 gives grey levels 0 to 204 in steps of 51,
    // drawn one pixel further inward from each side.
    for(int z= 0; z < 5; z++)
    {
        mark.setzeFarbe(Farbe.rgb(51*z,51*z,51*z));
        mark.zeichneLinie(x+1+z,y+1,x+1+z,y+2);
        mark.zeichneLinie(x+28-z,y+1,x+28-z,y+2);
    }
    for(int t= 0; t < status.length; t++)
    {           
        // Lamps are 2 pixels wide, sit 3 pixels apart and start 8 pixels in, so lamp 4 covers
        // links+20 to links+21, inside the 29-pixel strip.
        zeichneLampe(links+8+t*3, oben+1,t);
    }
  }
  
  public void zeichneN()
  {
    zeichne(links,oben);
  }
  
  private void zeichneLampe(int x, int y, int index)
  {
    if (index < status.length)
    {
        switch(status[index])
        {
            case 0: mark.setzeFarbe(grau); break;
            case 1: mark.setzeFarbe(grün); break;
            case 2: mark.setzeFarbe(orange); break;
            case 3: mark.setzeFarbe(rot); break;
        }
        mark.zeichneLinie(x,y,x+1,y);
        mark.zeichneLinie(x,y+1,x+1,y+1);
    }
  }
  
  private void löscheAnzeige(int x, int y)
  {
    mark.hoch();
    mark.radiere();
    mark.setzeFuellMuster(1);
    mark.bewegeBis(x,y);
    mark.runter();
    mark.zeichneRechteck(29,5);
    mark.normal();
    mark.setzeFuellMuster(0);
    mark.hoch();
  }

  public void löscheAnzeigeN()
  {
    löscheAnzeige(links,oben);
  }
}
