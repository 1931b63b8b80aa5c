/*
 * Fires one weapon from a list of distance-triggered actions as a shot moves.
 */
package ValreVio;

import BelraVel.Calculating;
import BelraVel.VectorPs;

import java.util.ArrayList;

public class WeaponComponent extends ArrayList<WeaponAction> {
	private static final long serialVersionUID = -4371506007159201626L;
	
	Weapon weapon = null;
	
	public WeaponComponent(Weapon weapon) {
		this.weapon = weapon;
	}
	public Weapon getWeapon() {
		return weapon;
	}
	public void setWeapon(Weapon weapon) {
		this.weapon = weapon;
	}
	
	public void update(float startX, float startY, float shapeX, float shapeY) {
		// Straight-line distance from the shot's start to its current position, checked against
		// each unused action's threshold.
		float distance = Calculating.getDistance(startX, startY, shapeX, shapeY);
		for(int n = 0; n < this.size(); n++) {
			if (!this.get(n).isUsed()) {
				if (this.get(n).getDistance() <= distance)
				{
					VectorPs v = new VectorPs(shapeX - startX, shapeY - startY);
					// The new aim keeps the length travelled but turns the direction of travel by
					// the action's angle. For example, 50 units of travel with a 90-degree action
					// aims 50 units away, turned by 90 degrees.
					int rot = (int)(v.getAngle() + this.get(n).getWVector().getAngle());
					v.setDirection(rot, v.getLength());
					// Fires from the shot's current position, not from its start.
					weapon.use(shapeX, shapeY, shapeX + v.getX(), shapeY + v.getY());
					this.get(n).setUsed(true);
				}
			}
		}
	}

	public WeaponComponent clone() {
		WeaponComponent wc = (WeaponComponent)super.clone();
		for (int n = 0; n < wc.size(); n++) {
			// Actions are cloned, but the weapon reference stays shared with the original.
			wc.set(n, wc.get(n).clone());
		}
		return wc;
	}
}
