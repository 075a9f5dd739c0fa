// Stand-in for the stiftUndCo library's BuntStift: a pen that draws on the current Bildschirm.
package stiftUndCo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.util.function.Consumer;

public class BuntStift
{
  private final Bildschirm bildschirm = Bildschirm.aktuell;
  private int x = 0;
  private int y = 0;
  private boolean unten = false;
  private boolean radieren = false;
  private boolean gefuellt = false;
  private Color farbe = Color.BLACK;
  private Font schrift = new Font(Font.SANS_SERIF, Font.PLAIN, 8);   //8 lässt die Zeilen unter dem Gebäude ins Fenster passen

  public void hoch()
  {
    unten = false;
  }

  public void runter()
  {
    unten = true;
  }

  public void bewegeBis(int px, int py)
  {
    if (unten)
    {
      zeichneLinie(x, y, px, py);
    }
    x = px;
    y = py;
  }

  public void zeichneLinie(int x1, int y1, int x2, int y2)
  {
    male(g -> g.drawLine(x1, y1, x2, y2));
  }

  /**
   * Top left corner at the pen; filled it covers exactly breite x hoehe pixels, and so does its
   * outline.
   */
  public void zeichneRechteck(int breite, int hoehe)
  {
    if (gefuellt)
    {
      male(g -> g.fillRect(x, y, breite, hoehe));
    }
    else
    {
      male(g -> g.drawRect(x, y, breite-1, hoehe-1));
    }
  }

  public void zeichneKreis(int radius)
  {
    if (gefuellt)
    {
      male(g -> g.fillOval(x-radius, y-radius, 2*radius, 2*radius));
    }
    else
    {
      male(g -> g.drawOval(x-radius, y-radius, 2*radius, 2*radius));
    }
  }

  public void schreibe(String text)
  {
    male(g -> g.drawString(text, x, y));
  }

  public void setzeSchriftGroesse(int groesse)
  {
    schrift = schrift.deriveFont((float) groesse);
  }

  public void setzeFarbe(Color pfarbe)
  {
    farbe = pfarbe;
  }

  public void setzeFuellMuster(int muster)
  {
    gefuellt = muster == 1;
  }

  public void radiere()
  {
    radieren = true;
  }

  public void normal()
  {
    radieren = false;
  }

  private void male(Consumer<Graphics2D> was)
  {
    bildschirm.male(radieren ? Color.WHITE : farbe, schrift, was);
  }
}
