// Stand-in for the stiftUndCo library's Bildschirm: a window on plain java.awt that the pens draw on.
package stiftUndCo;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;

public class Bildschirm
{
  static Bildschirm aktuell;   //der zuletzt geöffnete Bildschirm, auf ihm zeichnen neue Stifte
  final Frame fenster;
  private final BufferedImage bild;
  private final Canvas flaeche;

  public Bildschirm(int breite, int hoehe, String titel)
  {
    bild = new BufferedImage(breite, hoehe, BufferedImage.TYPE_INT_RGB);
    flaeche = new Canvas()
    {
      public void update(Graphics g)
      {
        paint(g);
      }

      public void paint(Graphics g)
      {
        synchronized (bild)
        {
          g.drawImage(bild, 0, 0, null);
        }
      }
    };
    male(Color.WHITE, null, g -> g.fillRect(0, 0, breite, hoehe));
    flaeche.setPreferredSize(new Dimension(breite, hoehe));
    flaeche.setFocusable(false);   //Tasten gehen an das Fenster, wo Tastatur sie abholt
    fenster = new Frame(titel);
    fenster.add(flaeche);
    fenster.setResizable(false);
    fenster.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        System.exit(0);
      }
    });
    fenster.pack();
    fenster.setVisible(true);
    aktuell = this;
  }

  /**
   * Draws on the picture with the given colour and font and shows the result at once; the
   * program's own thread calls this, the window paints from the same picture.
   */
  void male(Color farbe, Font schrift, Consumer<Graphics2D> was)
  {
    synchronized (bild)
    {
      Graphics2D g = bild.createGraphics();
      g.setColor(farbe);
      g.setFont(schrift);   //null lässt die Schrift, wie sie ist
      was.accept(g);
      g.dispose();
    }
    flaeche.repaint();
  }
}
