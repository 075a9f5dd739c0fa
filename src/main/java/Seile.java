/*
 * Draws an elevator's two vertical rope pairs, at x offsets 10 and 23 from links, and animates
 * them by one floor of 40 pixels. The floor index etage stays between 0 and 4 through steigen and
 * sinken. It sets the lengths: the metalld segment runs from oben+20 to oben+41+40*etage, and the
 * metallh segment from oben to oben+30+40*(4-etage). Every erase redraws the current geometry, so
 * etage, links and oben must still match the screen when erasing.
 */
import java.awt.Color;

import stiftUndCo.BuntStift;
import stiftUndCo.Farbe;

public class Seile {
  private BuntStift mark; //Markierer
  private int links; //Position Seile
  private int oben;
  private int etage; //Etage in der die Seile sich befinden
  private int netage; //nächste Etage
  private int aimetage; //Ziel Etage
  private int dachabst; //Dachabstand Var
  //Farben
  private Color metallh;
  private Color metalld;

  public Seile(int plinks, int poben, int pdachabst){ //Constructor - Alles nötige anlegen
    mark = new BuntStift();
    etage = 0;
    netage = 5; //ungültige Etagen! -> lösen von Default-Problemen
    aimetage = 5;
    links = plinks;
    oben = poben;
    dachabst = pdachabst;
    metallh = Farbe.rgb(123,137,168);
    metalld = Farbe.rgb(10,10,10);
    }
  public void setzeZielEtage(int paimetage){
    aimetage = paimetage;
    }
  public int gibZielEtage(){
    return aimetage;
    }
  public void setzeNextEtage(int pnetage){
    netage = pnetage;    
    }
  public int gibNextEtage(){
    return netage;
    }
  public int gibLinks(){
    return links;
    }
  public int gibOben(){
    return oben;
    }
  /**
   * Only recomputes oben from the floor and draws nothing. For example, etage 0 with dachabst 30
   * gives (4-0)*40+30 = 190, and etage 4 gives 30.
   */
  public void rechnePosition(){ //Bewegen durch Ändern der Global Variablen -> nach Ändern auch bewege()
    oben = (4-etage)*40+dachabst;
    }
  /**
   * Erasing has to come before links and oben change, because löscheSeileN erases at the stored
   * position.
   */
  public void bewege(int plinks, int poben){ //Alte Seile löschen, an neuer Position zeichnen
    this.löscheSeileN();
    links = plinks;
    oben = poben;
    zeichne(links, oben);
    }
  public void zeichne(int x, int y){
    mark.setzeFarbe(metalld);
    mark.zeichneLinie(x+10,y+20,x+10,y+41+(40*etage));
    mark.zeichneLinie(x+23,y+20,x+23,y+41+(40*etage));
    mark.setzeFarbe(metallh);
    mark.zeichneLinie(x+10,y,x+10,y+30+(40*(4-etage)));
    mark.zeichneLinie(x+23,y,x+23,y+30+(40*(4-etage)));
    }
  public void zeichneN(){
    zeichne(links,oben);
    }
  /**
   * Traces the same four lines as zeichne in eraser mode, then returns the pen to normal drawing,
   * so it only covers the drawing while etage is unchanged.
   */
  private void löscheSeile(int x, int y){
    mark.radiere();
    mark.zeichneLinie(x+10,y+20,x+10,y+41+(40*etage));
    mark.zeichneLinie(x+23,y+20,x+23,y+41+(40*etage));
    mark.zeichneLinie(x+10,y,x+10,y+30+(40*(4-etage)));
    mark.zeichneLinie(x+23,y,x+23,y+30+(40*(4-etage)));
    mark.normal();
    }
  public void löscheSeileN(){
    löscheSeile(links,oben);
    }
  
  /**
   * Runs steps 0 through 40; each lengthens the metalld lines by one pixel and shortens the
   * metallh lines by one. Does nothing at floor 4.
   */
  public void steigen(){
    if (etage < 4){
      for (int x = 0; x<=40;x++){
        steigenStep(x); //Nutzen des 1-Etage Steigens als Hilfsmethode
        }
      }
    }
  
  /**
   * Erases the lines of step schritt-1 and redraws them one pixel further on, so steps must come
   * in increasing order from 0. etage increments only at step 40, when the lengths equal what
   * zeichne draws for the new floor, for example 41+40*0+40 = 41+40*1.
   */
  public void steigenStep(int schritt){
    if (schritt <= 40){
      mark.radiere();
      mark.zeichneLinie(links+10,oben+20,links+10,oben+41+(40*etage)+schritt-1);
      mark.zeichneLinie(links+23,oben+20,links+23,oben+41+(40*etage)+schritt-1);
      mark.zeichneLinie(links+10,oben,links+10,oben+30+(40*(4-etage))-schritt+1);
      mark.zeichneLinie(links+23,oben,links+23,oben+30+(40*(4-etage))-schritt+1);
      mark.normal();
      mark.setzeFarbe(metalld);
      mark.zeichneLinie(links+10,oben+20,links+10,oben+41+(40*etage)+schritt);
      mark.zeichneLinie(links+23,oben+20,links+23,oben+41+(40*etage)+schritt);
      mark.setzeFarbe(metallh);
      mark.zeichneLinie(links+10,oben,links+10,oben+30+(40*(4-etage))-schritt);
      mark.zeichneLinie(links+23,oben,links+23,oben+30+(40*(4-etage))-schritt);
      if(schritt==40){ //Wenn Ende Etage in globaler Var ändern
        etage++;
        }
      }
    }
  
  /**
   * Does nothing at floor 0.
   */
  public void sinken(){
    int x;
    if (etage > 0){
      for (x=0;x<=40;x++){
        sinkenStep(x); //Nutzen des 1-Etage Sinkens als Hilfsmethode
        }
      }
    }
    
  /**
   * Mirrors steigenStep with the signs swapped; etage drops only at step 40.
   */
  public void sinkenStep(int schritt){
    if (schritt <= 40){
      mark.radiere();
      mark.zeichneLinie(links+10,oben+20,links+10,oben+41+(40*etage)-schritt+1);
      mark.zeichneLinie(links+23,oben+20,links+23,oben+41+(40*etage)-schritt+1);
      mark.zeichneLinie(links+10,oben,links+10,oben+30+(40*(4-etage))+schritt-1);
      mark.zeichneLinie(links+23,oben,links+23,oben+30+(40*(4-etage))+schritt-1);
      mark.normal();
      mark.setzeFarbe(metalld);
      mark.zeichneLinie(links+10,oben+20,links+10,oben+41+(40*etage)-schritt);
      mark.zeichneLinie(links+23,oben+20,links+23,oben+41+(40*etage)-schritt);
      mark.setzeFarbe(metallh);
      mark.zeichneLinie(links+10,oben,links+10,oben+30+(40*(4-etage))+schritt);
      mark.zeichneLinie(links+23,oben,links+23,oben+30+(40*(4-etage))+schritt);
      if(schritt==40){ //Nur bei Fertigstellung Global Var ändern
        etage--; //Etage Update
        }
      }
    }
  }
