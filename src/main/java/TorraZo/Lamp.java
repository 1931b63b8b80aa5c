package TorraZo;

import LorbeZa.CirclePs;
import LorbeZa.FPointPs;
import LorbeZa.ShapePs;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;

/**
 * A circle that cuts a see-through hole into the Darkness mask.
 */
public class Lamp extends CirclePs {
	//====================PROPERTIES====================
	private static final long serialVersionUID = -8170428453476727086L;
	/**
	 * Alpha the lamp writes into the mask; the lower it is, the brighter the hole.
	 */
	private float alpha = 0.2f;
	
	//====================CONSTRUCTION====================
	public Lamp(float x, float y, float diameter) { super(x, y, diameter); }
	public Lamp(float x, float y, float diameter, float alpha) {
		super(x, y, diameter);
		setAlpha(alpha);
	}
	public Lamp(FPointPs pt, FPointPs pt2) { super(pt, pt2); }
	
	
	//====================GETTER / SETTER====================
	/** Get the (OVER/ABO LIGHT) lighfactor //100% full light //0% fulldark*/
	public float getAlpha() { return alpha; }
	public void setAlpha(float alpha) {
		// Values outside 0..1 are silently ignored and the old alpha is kept.
		if(alpha >= 0 && alpha <= 1) this.alpha = alpha;
	}
	
	//====================OVERRIDE METHODS====================
	public void fill(Graphics2D g) {
		// This composite is left set on g after the call, so later drawing on the same graphics
		// also uses SRC.
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, alpha));
		super.fill(g);
	}
	/** Adapts the location of the lamp;<br>
	 * so the Lamp is <b>centered! <b><br>
	 * If you dont set your shape before it might be colliding!*/
	public void adapt(ShapePs shp) {
		// Puts the lamp's centre on the shape's centre. A null shape leaves the lamp where it is.
		if(shp != null) setLocation(shp.getCenterX() - (getDiameter()/2), shp.getCenterY() - (getDiameter()/2));
	}
}
