import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.function.Predicate;

/**
 * Starts the program on a thread of its own and uses its window as a person would: it reads the
 * screen's pixels and clicks and types into the window. Positions and colours are those of the
 * program's classes, with the building at 40,30.
 */
abstract class FahrstuhlFenster
{
  static final Color MAUER = new Color(83, 83, 83);
  static final Color GRAU = new Color(51, 51, 51);
  static final Color ROT = new Color(225, 0, 0);
  static final Color AUFZUG_OBEN = new Color(120, 120, 120);
  static final Color GEWICHT_OBEN = new Color(75, 75, 75);
  static final Color SEIL_HELL = new Color(123, 137, 168);
  static final Color SEIL_DUNKEL = new Color(10, 10, 10);
  static final Color GLAS_ZU = new Color(170, 170, 255);
  static final Color GLAS_OFFEN = new Color(210, 210, 255);

  private Robot robot;
  private Rectangle flaeche;

  void starte(Runnable start) throws Exception
  {
    robot = new Robot();
    Thread programm = new Thread(start);
    // A daemon thread, so the program's endless loop does not keep the JVM alive after the test.
    programm.setDaemon(true);
    programm.start();
    Frame fenster = null;
    // Polls every 50 ms for up to 300 tries, about 15 s, until the window shows.
    for (int versuch = 0; fenster == null; versuch++)
    {
      assertTrue("no Fahrstuhl window", versuch < 300);
      Thread.sleep(50);
      for (Frame f : Frame.getFrames())
      {
        if (f.isShowing() && "Fahrstuhl".equals(f.getTitle()))
        {
          fenster = f;
        }
      }
    }
    Point ecke = fenster.getLocationOnScreen();
    Insets rand = fenster.getInsets();
    // Only the 300 x 300 area inside the frame's insets, so that pixel positions match the
    // program's own drawing coordinates.
    flaeche = new Rectangle(ecke.x + rand.left, ecke.y + rand.top, 300, 300);
    // The right door is drawn last, so the first screen is complete once this pixel appears.
    warteBis("the first screen, ending with the car's right door", b -> ist(b, 63, 215, GLAS_ZU));
  }

  BufferedImage bild()
  {
    return robot.createScreenCapture(flaeche);
  }

  /** Clicks into the window, so that it has the keyboard, and types the keys. */
  void tippe(String tasten)
  {
    // The click at the centre gives the window the keyboard focus before any key is sent.
    robot.mouseMove(flaeche.x + 150, flaeche.y + 150);
    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    robot.waitForIdle();
    for (char taste : tasten.toCharArray())
    {
      int code = KeyEvent.getExtendedKeyCodeForChar(taste);
      robot.keyPress(code);
      robot.keyRelease(code);
    }
  }

  BufferedImage warteBis(String was, Predicate<BufferedImage> bedingung)
  {
    // Captures back to back with no pause until the condition holds or 20 s have passed.
    long ende = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < ende)
    {
      BufferedImage b = bild();
      if (bedingung.test(b))
      {
        return b;
      }
    }
    fail("not seen in 20 s: " + was);
    // Never reached, because fail throws.
    return null;
  }

  static boolean ist(BufferedImage b, int x, int y, Color farbe)
  {
    // Both values carry alpha 255, so opaque screen pixels compare equal as whole ARGB ints.
    return b.getRGB(x, y) == farbe.getRGB();
  }

  /** The car's top edge, the only line in column 42 of its colour; -1 while it is redrawn. */
  static int aufzugOben(BufferedImage b)
  {
    for (int y = 0; y < 300; y++)
    {
      if (ist(b, 42, y, AUFZUG_OBEN))
      {
        return y;
      }
    }
    return -1;
  }

  /** The floor where the car stands, -1 between floors. */
  static int etage(BufferedImage b)
  {
    int oben = aufzugOben(b);
    // A top edge at y 200 means floor 0, at 80 floor 3 and at 40 floor 4. Any other value,
    // including -1, gives -1.
    return oben >= 40 && oben % 40 == 0 ? 4 - (oben - 40) / 40 : -1;
  }

  /** The car's display, E to 4: . grey, G green, O orange, R red, ? anything else. */
  static String anzeige(BufferedImage b)
  {
    int oben = aufzugOben(b);
    String text = "";
    for (int t = 0; t < 5; t++)
    {
      // Slot t is at x 51 + 3t, two rows below the top edge. The mask drops alpha before
      // comparing.
      switch (b.getRGB(51 + 3 * t, oben + 2) & 0xffffff)
      {
        case 0x333333: text += "."; break;
        case 0x1eb522: text += "G"; break;
        case 0xf9d300: text += "O"; break;
        case 0xe10000: text += "R"; break;
        default: text += "?";
      }
    }
    return text;
  }

  /** The building's lamp of a floor. */
  static boolean lampe(BufferedImage b, int etage, Color farbe)
  {
    // Floor 0 has its lamp at y 200 and floor 4 at y 40.
    return ist(b, 87, 200 - 40 * etage, farbe);
  }

  static void pruefeLampenGrau(BufferedImage b)
  {
    for (int etage = 0; etage < 5; etage++)
    {
      assertTrue("lamp " + etage, lampe(b, etage, GRAU));
    }
  }

  /** The open doors slide out to the car's left and right. */
  static boolean tuerenOffen(BufferedImage b)
  {
    // x 35 lies left of the car, where an opened door slides to.
    return ist(b, 35, aufzugOben(b) + 15, GLAS_OFFEN);
  }

  /** The first screen, whichever entry point built it. */
  void pruefeStartbild()
  {
    BufferedImage b = bild();
    assertTrue("walls", ist(b, 40, 130, MAUER) && ist(b, 73, 130, MAUER));
    pruefeLampenGrau(b);
    // Each text line below the building must have more than 50 black pixels in the nine rows up to
    // its baseline.
    for (int zeile : new int[] {250, 266, 286})
    {
      int dunkel = 0;
      for (int x = 10; x < 300; x++)
      {
        for (int y = zeile - 8; y <= zeile; y++)
        {
          dunkel += b.getRGB(x, y) == Color.BLACK.getRGB() ? 1 : 0;
        }
      }
      assertTrue("text at " + zeile, dunkel > 50);
    }
    // While the car is at E, the counterweight is at the top.
    assertTrue("counterweight at the top", ist(b, 42, 51, GEWICHT_OBEN));
    assertTrue("ropes", ist(b, 50, 130, SEIL_HELL) && ist(b, 63, 130, SEIL_HELL));
    assertEquals("car at E", 0, etage(b));
    assertTrue("doors closed", ist(b, 50, 215, GLAS_ZU) && !tuerenOffen(b));
    assertEquals("G....", anzeige(b));
  }
}
