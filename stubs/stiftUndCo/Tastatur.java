// Stand-in for the stiftUndCo library's Tastatur: the keys typed into the current Bildschirm.
package stiftUndCo;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Tastatur
{
  private final ConcurrentLinkedQueue<Character> getippt = new ConcurrentLinkedQueue<>();

  public Tastatur()
  {
    Bildschirm.aktuell.fenster.addKeyListener(new KeyAdapter()
    {
      public void keyTyped(KeyEvent e)
      {
        getippt.add(e.getKeyChar());
      }
    });
  }

  public boolean wurdeGedrueckt()
  {
    return !getippt.isEmpty();
  }

  /**
   * The oldest waiting key, which is taken away.
   */
  public char zeichen()
  {
    return getippt.poll();
  }
}
