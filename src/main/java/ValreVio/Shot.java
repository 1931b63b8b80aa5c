/*
 * A drawable projectile that wraps a shape and keeps the point it was fired from, plus an optional
 * combo of follow-up weapon actions. Drawing and bounds both go to the shape.
 */
package ValreVio;

import LantaVik.ComponentPs;

import LorbeZa.BoundsPs;
import LorbeZa.FPointPs;
import LorbeZa.ShapePs;

import java.awt.Graphics2D;

public class Shot extends ComponentPs
{
	private static final long serialVersionUID = 933046743310770574L;
	/**
	 * Defaults to a 100 by 100 box at the origin when no shape is given.
	 */
	ShapePs shape = new BoundsPs(0, 0, 100, 100);
	FPointPs startPt = new FPointPs(0, 0);
	WeaponCombo weaponCombo = null;
	
	public Shot()	{}
	public Shot(ShapePs shape)
	{
		this.shape = shape;
		// Copies the shape's centre into the existing start point rather than replacing the point
		// object.
		this.startPt.setLocation(shape.getCenterP());
	}
	
	public void fill(Graphics2D g)
	{
		if (this.shape != null) shape.fill(g);
	}
	@Override
	public BoundsPs getBounds()
	{
		if (this.shape != null) return shape.getBounds();
		else return null;
	}
	public ShapePs getShape()
	{
		return this.shape;
	}
	public void setShape(ShapePs shape)
	{
		this.shape = shape;
	}
	public FPointPs getStartPt()
	{
		return this.startPt;
	}
	public void setStartPt(FPointPs startPt)
	{
		this.startPt = startPt;
	}
	public WeaponCombo getWeaponCombo()
	{
		return this.weaponCombo;
	}
	public void setWeaponCombo(WeaponCombo weaponCombo)
	{
		this.weaponCombo = weaponCombo;
	}
	protected void finalize() throws Throwable
	{
		getShape().finalize();
		super.finalize();
	}
}
