import java.applet.Applet;

import stiftUndCo.Bildschirm;
import stiftUndCo.Maus;

public class Start extends Applet {
    /**
     * main and init build the same screen, building and mouse. Both entry points need to stay in
     * step.
     */
    public static void main(String[] args) { // Applet wird als Application ausgeführt
      new Bildschirm(300,300,"Fahrstuhl");
      // The building is placed at 40,30 inside the 300 by 300 window.
      new Gebaude(40,30);
      new Maus();
    }
 
    public void init() { // Application wird als Applet ausgeführt
      // eigentlich nicht zu ändern! 
      new Bildschirm(300,300,"Fahrstuhl");
      new Gebaude(40,30);
      new Maus();
    }
}
