/*
 * A ray weapon that locks onto one player and runs a tug-of-war along the ray. Each update pulls a
 * status ball back, and each use while locked pushes it forward. The soul counts as broken once
 * the ball's factor reaches 1. The lock is set in executeWeaponPlayerIS, and getBrokenSoulN
 * reports the result.
 */
package ValreVio;

import LantaVik.Player;

import LorbeZa.BoundsPs;
import LorbeZa.ShapePs;

import java.awt.Graphics2D;
import java.util.AbstractList;

public class SoulBreaker extends Ray
{
	private static final long serialVersionUID = -1546093612264323901L;
	private ShapePs statusball = null;
	private int targetSoul;
	private boolean soulBroken;
	Player target = null;
	private static final float BALL_SPEED = 2f;
	
	/**
	 * Fraction of the ray length that places the status ball. It restarts at .5 whenever the lock
	 * ends or the ray is hidden.
	 */
	private float statusballWayFactor = .5f;

	public void fill(Graphics2D g)
	{
		super.fill(g);
		if (rayVisible == true) {
			statusball.fill(g);
		}
	}

	public void update(AbstractList<Player> player, AbstractList<ShapePs> shapes) {
		rayVisible = false;
		super.update(player, shapes);
		// Re-aims the ray at the target's current centre on every update, so the lock follows a
		// moving player.
		if (target != null) super.use(startX, startY, target.getCenterX(), target.getCenterY());
		
		if (rayVisible == false) {
			statusballWayFactor = .5f;
		}
		else{
			if (target != null)
			{
				// With a ray length of 100, each pull subtracts 2/100 = .02. From .5, the ball
				// needs 25 more pulls than pushes to reach 0.
				pullStatusBall();
				if (statusballWayFactor >= 1)
				{
					target = null;
					soulBroken = true;
					rayVisible = false;
					statusballWayFactor = .5f;
					ray.setStartL(0, 0);
					ray.setEndL(0, 0);
				}
				else if (statusballWayFactor <= 0)
				{
					target = null;
					rayVisible = false;
					statusballWayFactor = .5f;
					ray.setStartL(0, 0);
					ray.setEndL(0, 0);
				}
			}
			
			BoundsPs bounds = statusball.getBounds();
			// Centres the ball on the ray start before it is moved along the ray by the current
			// fraction of its length.
			statusball.setLocation(ray.startX - bounds.getWidth()/2, ray.startY - bounds.getHeight()/2);
			statusball.setDirection((int)ray.getAngle()+180, statusballWayFactor * ray.getLength());
			statusball.translate();
		}
	}
	protected void executeWeaponPlayerIS(int playerN, AbstractList<Player> player){
		this.targetSoul = playerN;
		this.soulBroken = false;
		this.rayVisible = true;
		target = player.get(playerN);
		ray.setEndL(target.getCenterP());
	}
	public void pushStatusBall() {
		if (target != null && rayVisible)	statusballWayFactor += BALL_SPEED/ray.getLength();
	}
	public void pullStatusBall() {
		if (target != null && rayVisible)	statusballWayFactor -= BALL_SPEED/ray.getLength();
	}
	public void use(float startX, float startY, float aimX, float aimY)
	{	
		if (target == null) {
			super.use(startX, startY, aimX, aimY);
			rayVisible = false;
		}
		else {
			pushStatusBall();
		} 
	}
	public ShapePs getStatusball() {
		return statusball;
	}
	public void setStatusball(ShapePs statusball) {
		this.statusball = statusball;
	}
	
	public Integer getBrokenSoulN() {
		if (soulBroken) return targetSoul;
		else return null;
	}
	@Override
	public Ray clone() {
		SoulBreaker soulBreaker = (SoulBreaker) super.clone();
		// The status ball is copied so the clone moves its own ball. Clearing the target makes the
		// copy start unlocked.
		soulBreaker.statusball = this.statusball.clone();
		soulBreaker.target = null;
		return soulBreaker;
	}

}
