package LantaVik;

import LorbeZa.BoundsPs;

import java.awt.Graphics2D;
import java.io.Serializable;

/**
 * Base class for everything that can be stored in a MapPs.<br>
 * A component has bounds and can be filled, and is notified when it enters
 * or leaves the clipping area of the map.
 * @see MapPs
 */
public abstract class ComponentPs implements Serializable{
	
	private static final long serialVersionUID = -5716320913626813700L;

	/**
	 * Implementations should return the area used for clipping; MapPs only tests these bounds for
	 * intersection with its clipping area.
	 */
	public abstract BoundsPs getBounds();
	
	public abstract void fill(Graphics2D g);
	
	/**
	 * Called by MapPs.clip() when this component joins the clipped list; empty by default.
	 */
	public void enterClippingArea()
	{
		
	}
	
	public void exitClippingArea()
	{
		
	}
}
