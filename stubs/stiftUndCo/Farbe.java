// Stand-in for the stiftUndCo library's Farbe.
package stiftUndCo;

import java.awt.Color;

public class Farbe
{
  public static Color rgb(int rot, int gruen, int blau)
  {
    return new Color(rot, gruen, blau);
  }
}
