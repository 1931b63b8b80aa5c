package TorraZo;

import LorbeZa.BoundsPs;

import BriveTro.VolatileImagePs;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Transparency;
import java.util.ArrayList;
import java.util.Iterator;

/** The ambient light of a game. Basicly shows a dark layer over the map and digs light-holes in it.
 * You can give your darkness a resultion so only "sceen-size" is filtert to the mobiles. So you can make a
 * light-effect of 50x50px to an screen with (1000x500) more easily. */
public class Darkness extends BoundsPs {
	//=================PROPERTIES=================
	private static final long serialVersionUID = -2009311571838757584L;
	/**
	 * Covering alpha: 1 is fully dark. It is not applied in fill().
	 */
	private float alpha = 1f; //full dark
	/**
	 * Base size of the offscreen dark mask; it is scaled by the aspect ratio so the mask can be
	 * smaller than the area it covers.
	 */
	private static final Dimension resolution = new Dimension(500,500);
	private ArrayList<Lamp> lamps = new ArrayList<Lamp>();
	
	//=================CONSTRUCTION=================
	public Darkness(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
	public Darkness(BoundsPs bounds) {
		super(bounds);
	}
	
	
	//=================GETTER / SETTER=================
	public float getAlpha() { return alpha; }
	public void setAlpha(float alpha) { this.alpha = alpha; }
	
	//=================OVERRIDE METHODS=================
	@Override
	public void fill(Graphics2D g) {
		/* Create Image to control transparency */
		//we have to keep to the scale, we draw later 
		float ratio = width / height;
		// With width 1000 and height 500 the ratio is 2, giving a 1000x250 image. A height of 0
		// gives an infinite ratio.
		VolatileImagePs image = new VolatileImagePs((int) (Darkness.resolution.getWidth()*ratio), (int) (Darkness.resolution.getHeight()/ratio), Transparency.TRANSLUCENT);
		Graphics2D g2D = image.createGraphics();
		// Scales so the darkness bounds fit the image, letting lamps be drawn in the same world
		// coordinates.
		g2D.scale(image.getImage().getWidth() / width, image.getImage().getHeight() / height);
		// The top-left of the darkness is the top-left of the image.
		g2D.translate(-x, -y);
		//fill with 100% filter
		g2D.setColor(Color.black);
		g2D.fillRect((int) x ,(int) y ,(int) width ,(int) height );
		//"digg out" the lamps
		Iterator<Lamp> it = lamps.iterator();
		while(it.hasNext()) {
			Lamp lamp = it.next();
			// Each lamp draws with SRC composite, so it replaces the black pixels with its own
			// alpha instead of blending over them.
			lamp.fill(g2D);
		}
		g2D.dispose();
		// Stretches the mask image back over the darkness bounds before it is drawn onto g.
		image.setRect(this);
		image.fill(g);
	}
	
	//=================FIELDS=================
	public ArrayList<Lamp> getLamps() { return lamps; }
}
