/*
 * Types the digit 3 and follows the screen as the lamp and display of floor 3 turn red, the car
 * stops there with open doors, and after the doors close the red is gone.
 */
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class EtageRufenTest extends FahrstuhlFenster
{
  @Test
  public void zifferSchicktAufzugInDieEtage() throws Exception
  {
    starte(() -> Start.main(new String[0]));
    tippe("3");
    warteBis("lamps of 3 red", b -> lampe(b, 3, ROT) && anzeige(b).charAt(3) == 'R');
    // etage gives 3 when the car's top edge is at y 80, since 4 - (80 - 40) / 40 = 3.
    BufferedImage b = warteBis("doors open at 3", x -> etage(x) == 3 && tuerenOffen(x));
    assertTrue("counterweight at 1", ist(b, 42, 171, GEWICHT_OBEN));
    assertTrue("ropes to car and counterweight", ist(b, 50, 130, SEIL_DUNKEL) && ist(b, 50, 60, SEIL_HELL));
    warteBis("doors closed, lamps of 3 no longer red",
        x -> etage(x) == 3 && !tuerenOffen(x) && lampe(x, 3, GRAU) && anzeige(x).equals("...G."));
  }
}
