package LantaVik;

import AlneBex.CamPs;

import LorbeZa.BoundsPs;

import java.awt.Graphics2D;
import java.util.ArrayList;

/**
 * 
 * 
 * @param <T>
 *            T must extend ComponentPs<br>
 *            That means that each object can be controlled by the Map to be drawn or not be drawn,<br>
 *            due to the Visuality from the @see CamPs<br>
 *            Only the BoundingBox of T is used.
 */
public class MapPs<T extends ComponentPs> extends ArrayList<T> {

	private static final long serialVersionUID = 5164869580027970643L;

	public ArrayList<T> clippedChilds = new ArrayList<T>();

	private BoundsPs clippingArea = new BoundsPs();

	public CamPs cam;
	
	public MapPs() {
		this.cam = new CamPs();
		this.clippingArea = new BoundsPs();
	}

	public MapPs(ArrayList<? extends T> comps, CamPs cam) {
		this.addAll(comps);
		this.cam = cam;

		setClippingArea();
		clip();
	}

	public ArrayList<T> getChilds(float x, float y, float width, float height) {
		return getChilds(new BoundsPs(x, y, width, height));
	}

	public ArrayList<T> getChilds(BoundsPs bounds) {
		ArrayList<T> compList = new ArrayList<T>();
		for (T comp : this) {
			if (comp.getBounds().isIntersection(bounds)) {
				compList.add(comp);
			}
		}
		return compList;
	}

	/**
	 * The area is twice the camera size, centred on the camera: for a camera at (100, 100) sized
	 * 40 by 20 it becomes (80, 90, 80, 40).
	 */
	private void setClippingArea() {
		clippingArea.setRect(cam.getX() - cam.getWidth() / 2, cam.getY() - cam.getHeight() / 2, cam.getWidth() * 2, cam.getHeight() * 2);
	}

	/**
	 * Every old clipped child is told it left before the list is rebuilt, so a child still inside
	 * gets an exit followed by an enter.
	 */
	public void clip() {
		for (T t : clippedChilds) {
			t.exitClippingArea();
		}
		
		clippedChilds.clear();
		clippedChilds.addAll(getChilds(clippingArea));
		
		for (T t : clippedChilds) {
			t.enterClippingArea();
		}
		
	}

	/**
	 * takes the cam and refreshes the clipping Area.
	 */
	public void refreshClip() {
		// Reclipping happens only when the camera is no longer strictly inside the area, so small
		// camera moves cost nothing.
		if (!clippingArea.contains(cam)) {
			setClippingArea();
			clip();
		}
	}

	/**
	 * Only clipped children are drawn, so an empty clipping area draws nothing.
	 */
	public void fill(Graphics2D g) {
		for (ComponentPs obj : clippedChilds) {
			obj.fill(g);
		}
	}

	// Getters & Setters

	public CamPs getCam() {
		return cam;
	}

	public void setCam(CamPs cam) {
		this.cam = cam;
	}

	public void show() {
		cam.show();
	}

}
