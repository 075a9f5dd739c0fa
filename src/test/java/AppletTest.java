/*
 * Starts the program through init() on its own thread and checks its first screen.
 */
import org.junit.Test;

public class AppletTest extends FahrstuhlFenster
{
  @Test
  public void initVonEigenemThreadZeigtDasselbeBild() throws Exception
  {
    starte(() -> new Start().init());
    pruefeStartbild();
  }
}
