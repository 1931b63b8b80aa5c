/*
 * A ray that, besides the normal hit effects, pushes each hit player or shape further along the
 * ray's direction and speeds it up by acceleration.
 */
package ValreVio;

import BelraVel.VectorPs;

import LantaVik.Player;

import LorbeZa.ShapePs;

import java.util.AbstractList;

public class PushingRay extends Ray 
{
	private static final long serialVersionUID = -125216818570155843L;
	protected float acceleration = 0;

	@SuppressWarnings("unchecked")
	protected void executeWeaponShapeIS(int shapeN, AbstractList<ShapePs> shapes)
	{
		super.executeWeaponShapeIS(shapeN, shapes);
		setISVector(shapes.get(shapeN));
	}
	
	@SuppressWarnings("unchecked")
	protected void executeWeaponPlayerIS(int playerN, AbstractList<Player> player)
	{
		super.executeWeaponPlayerIS(playerN, player);
		setISVector(player.get(playerN));
	}
	
	//pushes the hit shape along the direction of the ray
	protected void setISVector(ShapePs shp)
	{
		// The new speed is the current translation length plus acceleration: length 2 and
		// acceleration 1 give 3, so a vector of length 30 in the ray's direction is added to the
		// translation.
		float length = shp.getTranslation().getLength() + getAcceleration();
		
		VectorPs v = ray.toVector();
		v.setLength(length * 10);
		
		shp.getTranslation().sum(v);
		// The direction is set from the new translation angle with that length.
		shp.setDirection((int)shp.getTranslation().getAngle(), length);
	}

	public float getAcceleration() 
	{
		return acceleration;
	}

	public void setAcceleration(float acceleration) 
	{
		this.acceleration = acceleration;
	}
}
