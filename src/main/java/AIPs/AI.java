package AIPs;

import LantaVik.Player;

import LorbeZa.ShapePs;

import java.io.Serializable;
import java.util.AbstractList;

/**
 * Steers a Player; Player.executeAI hands it the user, the other players and the shapes.
 */
public abstract class AI implements Serializable {
	private static final long serialVersionUID = 2952874125617403811L;

	/**
	 * Fields of a subclass must be serializable too, or writing the AI fails.
	 */
	public abstract void execute(Player user, AbstractList<Player> player, AbstractList<ShapePs> shapes);
}
