/*
 * Draws an elevator's sliding door pair, two leaves of breite 13 by höhe 22 pixels, and animates
 * opening and closing. offen selects the layout. Closed leaves sit side by side at links and
 * links+14 in metallh and glasd. Open leaves sit at links-14 and links+28 in metalld and glash.
 * oeffnen and schliessen run a whole animation per call, while the Step methods draw one frame
 * each for a caller that drives them, and löscheTürenN and bewege rely on offen matching the
 * screen.
 */
import java.awt.Color;

import stiftUndCo.BuntStift;
import stiftUndCo.Farbe;
import stiftUndCo.Hilfe;

public class Tueren {
  private BuntStift mark; //Markierer
  private int links; //Position Tueren
  private int oben;
  private boolean offen;
  private int breite;
  private Color metallh;
  private Color glash;
  private Color metalld;
  private Color glasd;
  private int höhe;
  
  public Tueren (int plinks, int poben){
    mark = new BuntStift();
    offen = false;
    metallh = Farbe.rgb(120,120,120);
    glash = Farbe.rgb(210,210,255);
    metalld = Farbe.rgb(60,60,60);
    glasd = Farbe.rgb(170,170,255);
    breite = 13;
    höhe = 22;
    links = plinks;
    oben = poben;
    }
  public int gibLinks(){
    return links;
    }
  public int gibOben(){
    return oben;
    }
  public int gibBreite(){
    return breite;
    }
  public int gibHöhe(){
    return höhe;
    }
  public boolean gibStatus(){
    return offen;
    }
  public void setzeStatus(boolean poffen){
    offen = poffen;
    }
  /**
   * Sets offen before the loop. Each frame x clears the closed-leaf spots and draws the left leaf
   * at links-x and the right one at links+14+x, so at x=13 they reach links-13 and links+27 before
   * zeichneN draws the open layout.
   */
  public void oeffnen(){
    int x;
    if (offen == false){
      zeichneN();
      Hilfe.warte(5);
      offen = true;
      for (x=0;x<=breite;x++){
        löscheTür(links,oben);
        löscheTür(links+breite+x,oben);
        zeichneTürLD(links-x,oben);
        zeichneTürRD(links+breite+x+1,oben);
        Hilfe.warte(5);
        }
      zeichneN();
      }    
    }
  
  /**
   * Expects schritt rising from 0 to breite. offen turns true only on the last step, so an erase
   * before then clears the closed layout.
   */
  public void oeffnenStep(int schritt){
    if(schritt <= breite){
      löscheTür(links,oben);
      löscheTür(links+breite+schritt,oben);
      zeichneTürLD(links-schritt,oben);
      zeichneTürRD(links+breite+schritt+1,oben);
      Hilfe.warte(5);
      if(schritt==breite){
        offen = true;
        zeichneN();
        }
      }
    }
  
  /**
   * After the longer pause, x counts down from 13 to 0. Each frame clears rectangles one pixel
   * outside the previous leaves and draws the leaves at links-x and links+14+x, so x=0 lands on
   * the closed positions.
   */
  public void schliessen(){
    int x;
    if (offen){
      zeichneN();
      Hilfe.warte(500);
      offen = false;
      for (x=breite;x>=0;x--){
        löscheTür(links-x-1,oben);
        löscheTür(links+x+breite+2, oben);
        zeichneTürLD(links-x,oben);
        zeichneTürRD(links+x+breite+1,oben);
        Hilfe.warte(5);
        }
        zeichneN();
      }
    }
  
    /**
     * Expects schritt falling from breite to 0; offen becomes false only at step 0.
     */
    public void schliessenStep(int schritt){
    if(schritt <= breite){
      löscheTür(links-schritt-1,oben);
      löscheTür(links+schritt+breite+2,oben);
      zeichneTürLD(links-schritt,oben);
      zeichneTürRD(links+schritt+breite+1,oben);
      Hilfe.warte(5);
      if(schritt==0){
        offen = false;
        zeichneN();
        }
      }
    }
  
  /**
   * Erase first, since löscheTürenN reads links, oben and offen.
   */
  public void bewege(int plinks, int poben){
    löscheTürenN();
    links = plinks;
    oben = poben;
    zeichne(links, oben);
    }
  
  //Entweder Zeichnen der geöffneten Türen oder der geschlossenen
  public void zeichne(int x, int y){
    if (offen == false){
      zeichneTürLH(x,y);
      zeichneTürRH(x+breite+1,y);
      }
    else{
      zeichneTürLD(x-breite-1,y);
      zeichneTürRD(x+2*(breite+1),y);
      }
    }
  public void zeichneN(){
    zeichne(links,oben);
    }
  
  //Hilfsmethoden für die Hilfsmethoden zum Öffnen und Schliessen
  private void zeichneTürLH(int x, int y){
    mark.setzeFarbe(metallh);
    mark.zeichneLinie(x,y,x,y+höhe);
    mark.zeichneLinie(x+1,y,x+1,y+höhe);
    mark.zeichneLinie(x,y,x+breite,y);
    mark.zeichneLinie(x,y+höhe,x+breite,y+höhe);
    mark.zeichneLinie(x+breite,y,x+breite,y+höhe);
    mark.setzeFarbe(glasd);
    mark.hoch();
    mark.setzeFuellMuster(1);
    mark.bewegeBis(x+2,y+1);
    mark.zeichneRechteck(breite-2,höhe-1);
    mark.setzeFuellMuster(0);
    }
  
  private void zeichneTürRH(int x, int y){
    mark.setzeFarbe(metallh);
    mark.zeichneLinie(x+breite,y,x+breite,y+höhe);
    mark.zeichneLinie(x+breite-1,y,x+breite-1,y+höhe);
    mark.zeichneLinie(x,y,x+breite,y);
    mark.zeichneLinie(x,y+höhe,x+breite,y+höhe);
    mark.zeichneLinie(x,y,x,y+höhe);
    mark.setzeFarbe(glasd);
    mark.hoch();
    mark.setzeFuellMuster(1);
    mark.bewegeBis(x+1,y+1);
    mark.zeichneRechteck(breite-2,höhe-1);
    mark.setzeFuellMuster(0);
    }
  
  private void zeichneTürLD(int x, int y){
    mark.setzeFarbe(metalld);
    mark.zeichneLinie(x,y,x,y+höhe);
    mark.zeichneLinie(x+1,y,x+1,y+höhe);
    mark.zeichneLinie(x,y,x+breite,y);
    mark.zeichneLinie(x,y+höhe,x+breite,y+höhe);
    mark.zeichneLinie(x+breite,y,x+breite,y+höhe);
    mark.setzeFarbe(glash);
    mark.hoch();
    mark.setzeFuellMuster(1);
    mark.bewegeBis(x+2,y+1);
    mark.zeichneRechteck(breite-2,höhe-1);
    mark.setzeFuellMuster(0);
    }
  
  private void zeichneTürRD(int x, int y){
    mark.setzeFarbe(metalld);
    mark.zeichneLinie(x+breite,y,x+breite,y+höhe);
    mark.zeichneLinie(x+breite-1,y,x+breite-1,y+höhe);
    mark.zeichneLinie(x,y,x+breite,y);
    mark.zeichneLinie(x,y+höhe,x+breite,y+höhe);
    mark.zeichneLinie(x,y,x,y+höhe);
    mark.setzeFarbe(glash);
    mark.hoch();
    mark.setzeFuellMuster(1);
    mark.bewegeBis(x+1,y+1);
    mark.zeichneRechteck(breite-2,höhe-1);
    mark.setzeFuellMuster(0);
    }
  
  /**
   * Clears a breite+1 by höhe+1 rectangle at (x, y) with the pen lifted, then restores normal
   * drawing and fill pattern 0.
   */
  private void löscheTür(int x, int y){
    mark.hoch();
    mark.radiere();
    mark.setzeFuellMuster(1);
    mark.bewegeBis(x,y);
    mark.zeichneRechteck(breite+1,höhe+1);
    mark.normal();
    mark.setzeFuellMuster(0);
    mark.hoch();
    }
  
  /**
   * When closed, one rectangle 28 pixels wide covers both adjacent leaves. When open, each leaf is
   * cleared at the same offsets zeichne uses.
   */
  public void löscheTürenN(){
    if (offen == false){
      mark.hoch();
      mark.radiere();
      mark.setzeFuellMuster(1);
      mark.bewegeBis(links,oben);
      mark.runter();
      mark.zeichneRechteck(2*(breite+1),höhe+1);
      mark.normal();
      mark.setzeFuellMuster(0);
      mark.hoch();
      }
    else{
      löscheTür(links-breite-1,oben);
      löscheTür(links+2*(breite+1),oben);
      }
    }
  }
