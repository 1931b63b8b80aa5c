/*
 * Base for weapons that are fired with use, which records a start and an aim point. They are then
 * advanced by update against players and obstacle shapes, and drawn by fill.
 */
package ValreVio;

import LantaVik.ComponentPs;
import LantaVik.Player;

import LorbeZa.BoundsPs;
import LorbeZa.FPointPs;
import LorbeZa.ShapePs;

import java.awt.Graphics2D;
import java.util.AbstractList;

public abstract class Weapon extends ComponentPs implements Cloneable
{
	private static final long serialVersionUID = -6830519129772952754L;
	private float damage = 5;
	
	/**
	 * Last start and aim passed to use. Subclasses read these fields directly.
	 */
	float startX, startY, aimX, aimY;
	
	public Weapon()	{
		
	}
	
	public float getDamage() {
		return damage;
	}

	public void setDamage(float damage) {
		this.damage = damage;
	}
	
	public abstract void update(AbstractList<Player> player, AbstractList<ShapePs> shapes);
	public abstract void fill(Graphics2D g);
	public void use(float startX, float startY, float aimX, float aimY)
	{	this.startX = startX;	this.startY = startY; this.aimX = aimX; this.aimY = aimY;	}
	public void use(FPointPs start, FPointPs aim) {
		use(start.getX(), start.getY(), aim.getX(), aim.getY());
	}
	public Weapon clone()
	{
		Weapon o = null;
		try {
			o = (Weapon)super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}
	@Override
	public BoundsPs getBounds() {
		// Width and height are aim minus start, so they turn negative when the aim lies left of or
		// above the start.
		return new BoundsPs(startX, startY, aimX - startX, aimY - startY);
	}
}
