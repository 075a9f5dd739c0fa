/*
 * Starts the program through main on its own thread and checks its first screen.
 */
import org.junit.Test;

public class StartTest extends FahrstuhlFenster
{
  @Test
  public void mainZeigtGebaeudeMitAufzugBeiE() throws Exception
  {
    starte(() -> Start.main(new String[0]));
    pruefeStartbild();
  }
}
