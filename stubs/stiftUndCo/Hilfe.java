// Stand-in for the stiftUndCo library's Hilfe.
package stiftUndCo;

public class Hilfe
{
  public static void warte(int millisekunden)
  {
    try
    {
      Thread.sleep(millisekunden);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
  }
}
