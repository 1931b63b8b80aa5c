/*
 * Steers the user straight toward a fixed point each time execute runs. The point and the speed
 * can be changed between calls.
 */
package AIPs;

import BelraVel.VectorPs;

import LantaVik.Player;

import LorbeZa.FPointPs;
import LorbeZa.ShapePs;

import java.util.AbstractList;

public class FindOnlyAI extends AI{
	private static final long serialVersionUID = -4624220655890073821L;
	FPointPs aim = null;
	/**
	 * This is the default speed passed to setDirection until setPlayerSpeed changes it.
	 */
	private float playerSpeed = 5;
	
	public FindOnlyAI(FPointPs aim) {
		setAim(aim);
	}
	
	@Override
	public void execute(Player user, AbstractList<Player> player, AbstractList<ShapePs> shapes) {
		if (user == null || aim == null)
			return;
		
		// This vector runs from the user's centre to the aim point, so only its angle is used. The
		// next line pairs that angle, cut to an int, with playerSpeed.
		user.setTranslation(new VectorPs(aim.getX()-user.getCenterX(), aim.getY()-user.getCenterY()));
		user.setDirection((int)user.getTranslation().getAngle(), playerSpeed);
	}

	
	
	
	public float getPlayerSpeed() {
		return playerSpeed;
	}

	public void setPlayerSpeed(float playerSpeed) {
		this.playerSpeed = playerSpeed;
	}

	public FPointPs getAim() {
		return aim;
	}

	public void setAim(FPointPs aim) {
		this.aim = aim;
	}

}
