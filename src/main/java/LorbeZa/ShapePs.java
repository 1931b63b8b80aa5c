/*
 * Base for drawable shapes. It holds a per-shape translation vector used as a movement step, and
 * it declares the geometry, transform, containment and pairwise intersection operations that each
 * shape provides. Overloads taking points or vectors pass their coordinates on to the float-based
 * abstract methods. The safe variants hand the shape and its neighbour list to ISPreventer and
 * return its boolean result.
 */
package LorbeZa;

import ValbeTo.ISPreventer;

import BelraVel.VectorPs;

import LantaVik.ComponentPs;

import java.awt.Graphics2D;
import java.util.ArrayList;

public abstract class ShapePs extends ComponentPs implements Cloneable
{
	private static final long serialVersionUID = 436589204309914320L;

	/**
	 * Movement step applied by translate(), set through setTranslation or setDirection.
	 */
	public VectorPs translation = new VectorPs();

	public abstract void setLocation(float x, float y);
	
	public void setLocation(FPointPs pt)
	{
		setLocation(pt.getX(), pt.getY());
	}

	public void setTranslation(float speedX, float speedY)
	{
		translation.x = speedX;
		translation.y = speedY;
	}

	public void setTranslation(VectorPs transl)
	{
		setTranslation(transl.x, transl.y);
	}

	public VectorPs getTranslation()
	{
		return translation;
	}

	/**
	 * Delegates to VectorPs.setDirection to set the step from a direction and a speed.
	 */
	public void setDirection(int direction, float speed)
	{
		translation.setDirection(direction, speed);
	}

	public void translate()
	{
		translate(translation.x, translation.y);
	}

	public abstract void translate(float spX, float spY);
	
	public void translate(VectorPs transl)
	{
		translate(transl.x, transl.y);
	}

	public abstract float getArea();

	public FPointPs getCenterP()
	{
		return new FPointPs(getCenterX(), getCenterY());
	}
	
	public abstract float getCenterX();
	
	public abstract float getCenterY();
	
	public abstract String getType();
	
	public void rotate(int degree, FPointPs mpt)
	{
		rotate(degree, mpt.x, mpt.y);
	}
	
	public abstract void rotate(int degree, float mx, float my);
	
	/**
	 * The pivot defaults to the shape's centre.
	 */
	public void rotate(int degree)
	{
		rotate(degree, getCenterX(), getCenterY());
	}
	
	public abstract void scale(float factor);
	
	/**
	 * Subclasses implement the typed overloads; this one serves double dispatch by calling back on
	 * shp.
	 */
	public abstract boolean isIntersection(ShapePs shp);
	
	public abstract boolean isIntersection(PolygonPs poly);
	
	public abstract boolean isIntersection(CirclePs circle);
	
	public abstract boolean isIntersection(LineAbstractPs line);
	
	public abstract boolean isIntersection(BoundsPs bounds);
	
	public abstract boolean contains(FPointPs pt);
	
	public boolean contains(float x, float y)
	{
		return contains(new FPointPs(x, y));
	}	
	
	public abstract void draw(Graphics2D g);
	
	public boolean rotateSafe(int degree, float mx, float my, ArrayList<ShapePs> shps)
	{
		return ISPreventer.rotate(degree, mx, my, this, shps);
	}
	
	public boolean translateSafe(ArrayList<ShapePs> shps)
	{
		return ISPreventer.translate(this, shps);
	}
	
	public boolean translateSafe(float spX, float spY, ArrayList<ShapePs> shps)
	{
		return ISPreventer.translate(this, shps);
	}
	
	/**
	 * The super clone copies fields shallowly, so translation is cloned on its own and the copy's
	 * movement stays independent. Null is returned if cloning fails.
	 */
	@Override
	public ShapePs clone()
	{
		ShapePs shp;
		
		try
		{
			shp = (ShapePs) super.clone();
			
			shp.translation = translation.clone();
			
			return shp;
		}
		catch (CloneNotSupportedException e)
		{
			e.printStackTrace();
		}
		
		return null;
	}

	@Override
	public void finalize() throws Throwable
	{
		super.finalize();
	}
}
