/*
 * Checks that keys other than floor digits change nothing, that typing a digit again cancels its
 * call, and that a call typed later is still served.
 */
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class TastenTest extends FahrstuhlFenster
{
  @Test
  public void andereTastenNichtsGleicheZifferStorniertSpaeterRufGilt() throws Exception
  {
    starte(() -> Start.main(new String[0]));
    tippe("a5x ");
    // With nothing on screen to wait for, a fixed pause gives the ignored keys time to act before
    // the picture is read.
    Thread.sleep(1000);
    BufferedImage b = bild();
    pruefeLampenGrau(b);
    assertEquals("G....", anzeige(b));
    assertEquals(0, etage(b));

    tippe("3");
    warteBis("lamp of 3 red", x -> lampe(x, 3, ROT));
    tippe("3");
    warteBis("lamp of 3 grey again", x -> lampe(x, 3, GRAU));
    // The car still arrives at 3 even though its lamp has gone grey.
    warteBis("car at its cancelled target 3", x -> etage(x) == 3);
    tippe("1");
    warteBis("doors open at 1", x -> etage(x) == 1 && tuerenOffen(x));
  }
}
