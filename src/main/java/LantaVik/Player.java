/*
 * Player is an Animation that carries a weapon list, an active-weapon index, float health and an
 * optional AI. Each update first runs the AI against the given player and shape lists, then
 * updates every non-null weapon with the same lists. useWeapon fires the active weapon from the
 * player's center toward an aim point, and fill draws the player before its weapons.
 */
package LantaVik;

import AIPs.AI;

import LorbeZa.ShapePs;

import BriveTro.Animation;

import ValreVio.Weapon;

import java.awt.Graphics2D;
import java.util.AbstractList;
import java.util.ArrayList;

public class Player extends Animation{
	
	private static final long serialVersionUID = -7109401168570286236L;

	private ArrayList<Weapon> weapons = new ArrayList<Weapon>();
	
	protected int activeWeapon = 0;
	
	private float health = 0f;
	
	protected AI ai = null;
	
	public Player(){
		super();
	}
	
	public Player(int health){
		super();
		setHealth(health);
	}

	public ArrayList<Weapon> getWeapons() {
		return weapons;
	}

	public void setWeapons(ArrayList<Weapon> weapons) {
		this.weapons = weapons;
	}

	public int getActiveWeapon() {
		return activeWeapon;
	}

	public void setActiveWeapon(int activeWeapon) {
		// Out-of-range indices are ignored, so the old selection stays; with no weapons no index
		// can be selected.
		if(activeWeapon >= 0 && activeWeapon < weapons.size()){
			this.activeWeapon = activeWeapon;
		}
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = health;
	}
	
	public void damage(float damage)
	{
		// Health is not clamped: it can drop below zero, and a negative damage raises it.
		setHealth(getHealth()-damage);
	}
	
	public Weapon getWeapon() {
		if (weapons.size() != 0)
		{
			return weapons.get(activeWeapon);
		}
		return null;
	}
	
	public void useWeapon(float aimX, float aimY){
		Weapon weapon = getWeapon();
		if(weapon!= null){
			weapon.use(getCenterX(), getCenterY(), aimX, aimY);
		}else{
			System.err.println("This Player has no Weapons to use!");
		}
	}

	@Override
	public void fill(Graphics2D g) {
		super.fill(g);
		for(Weapon w:weapons){
			if(w!= null){
				w.fill(g);
			}
		}
	}
	
	@Override
	public Player clone() {
		return (Player) super.clone();
	}
	
	public void nextWeapon()
	{
		// Wraps forward: with three weapons, index 2 goes back to 0; with an empty list the index
		// stays 0.
		if (activeWeapon < weapons.size()-1)
		{
			activeWeapon++;
		}else{
			activeWeapon = 0;
		}
	}
	
	/**
	 * Wraps to the last weapon; with no weapons the index stays at 0.
	 */
	public void lastWeapon()
	{
		if (activeWeapon > 0)
		{
			activeWeapon--;
		}else{
			activeWeapon = Math.max(weapons.size()-1, 0);
		}
	}
	public void update(AbstractList<Player> player, AbstractList<ShapePs> shapes)
	{
		// The AI acts before the weapons are updated within the same call.
		executeAI(player, shapes);
		for (Weapon w : weapons) {
			if (w != null) {
				w.update(player, shapes);
			}
		}
	}

	public void executeAI(AbstractList<Player> player, AbstractList<ShapePs> shapes) {
		if (getAi() != null) {
			ai.execute(this,player,shapes);
		}
	}
	
	// Getters & Setter
	
	public AI getAi() {
		return ai;
	}

	public void setAi(AI ai) {
		this.ai = ai;
	}
}
