package AIPs;

import BelraVel.VectorPs;

import LantaVik.Player;

import LorbeZa.ShapePs;

import java.util.AbstractList;

public class EscapeOnlyAI extends AI {
	private static final long serialVersionUID = 4490517569975252106L;

	@Override
	public void execute(Player user, AbstractList<Player> player, AbstractList<ShapePs> shapes) {
		// Only the first player in the list is fled from; with no players the user keeps its
		// previous movement.
		if (player == null || player.size() == 0)
			return;
		Player aim = player.get(0);
		// The current speed is read before the translation is replaced, so the new heading keeps
		// the old speed instead of taking the distance to the target.
		int playerSpeed = (int)user.getTranslation().getLength();
		user.setTranslation(new VectorPs(user.getCenterX()-aim.getCenterX(), user.getCenterY()-aim.getCenterY()));
		user.setDirection((int)user.getTranslation().getAngle(), playerSpeed);
	}

}
