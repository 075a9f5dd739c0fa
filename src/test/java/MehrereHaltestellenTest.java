/*
 * Types the floors 4, 2 and 3 and checks that the car stops at 2, 3 and 4 in turn on the way up,
 * with the display showing the current floor green, the next stop orange and the later calls red.
 */
import org.junit.Test;

public class MehrereHaltestellenTest extends FahrstuhlFenster
{
  @Test
  public void haeltUnterwegsUndZeigtRotOrangeGruen() throws Exception
  {
    starte(() -> Start.main(new String[0]));
    tippe("423");
    warteBis("between 1 and 2: 1 green, next stop 2 orange, 3 and 4 red",
        b -> aufzugOben(b) > 120 && aufzugOben(b) < 160 && anzeige(b).equals(".GORR"));
    for (int halt = 2; halt <= 4; halt++)
    {
      int etage = halt;
      // For halt 2 this gives "..GRR" and for halt 4 "....G", because the red part shrinks as the
      // car climbs.
      String wartend = ".....".substring(0, etage) + "G" + "RR".substring(0, 4 - etage);
      warteBis("doors open at " + etage + ", display " + wartend,
          b -> etage(b) == etage && tuerenOffen(b) && anzeige(b).equals(wartend));
    }
    warteBis("at 4, all served, no orange", b -> etage(b) == 4 && !tuerenOffen(b) && anzeige(b).equals("....G"));
  }
}
