package TorraZo;

import LantaVik.Player;

import LorbeZa.ShapePs;

import java.util.AbstractList;

/** A player who is added in game-maps and completes the default-player-methods with light-functionalities.<br>
 * So a LampPlayer is a light-emintiating object, here implemented as a light-source which has to be updated timely..<br>
 * You can set a Lamp for every player and everything get's good automatically. But remember, the lamp is not a specific part of the player, it necessaryly!<br>
 */
public class LampPlayer extends Player {
	//==================PROPERTIES==================
	private static final long serialVersionUID = 4130377238938346813L;
	/**
	 * May be null; adaptLamp then does nothing.
	 */
	private Lamp lamp = null;
	
	//==================CONSTRUCTION==================
	public LampPlayer(int health) { super(health); }
	/** Require a lamp, which contains the fire, fuel and validity of the object. The lamp is like a potion for the player, without him he won't be able to see
	 * or live. His live is not dependent on his Potion, but he dies without it. */
	public LampPlayer(int health, Lamp lamp) { 
		super(health);
		this.lamp = lamp;
	}
	
	//==================GETTER / SETTER==================
	public Lamp getLamp() { return lamp; }
	public void setLamp(Lamp lamp) { this.lamp = lamp; }
	
	//=================OVERRIDE METHODS=================
	@Override
	public void update(AbstractList<Player> player, AbstractList<ShapePs> shapes) {
		super.update(player, shapes);
		// Runs after the player's own update so the lamp follows the position just computed.
		adaptLamp();
	}
	
	//=================FIELDS=================
	/** Use this method every time your aren't sure if your address-rectangle was translated to the right position!<br>
	 * Or your player moved a long time without translation.<br>
	 * So this author recommend to use it every time the PLayer moved! But that is not required.
	 * It mostly has no impact at all. You just wan't it sometimes.*/
	public void adaptLamp() {
		// Centres the lamp on this player; with no lamp nothing happens.
		if(this.lamp != null) this.lamp.adapt(this);
	}
}
