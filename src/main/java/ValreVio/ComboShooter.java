/*
 * A Shooter that also draws and updates the weapons of its own weapon combo and hands every shot
 * it fires a separate clone of that combo. fill and update do the Shooter's work first, then move
 * each shot's combo using the shot's start point and its current corner.
 */
package ValreVio;

import LantaVik.Player;

import LorbeZa.ShapePs;

import java.awt.Graphics2D;
import java.util.AbstractList;

public class ComboShooter extends Shooter
{
	private static final long serialVersionUID = -7358465395798063139L;
	WeaponCombo weaponCombo = null;

	public void fill(Graphics2D g) 
	{
		super.fill(g);
		if(weaponCombo != null)
		for(WeaponComponent weapon : weaponCombo)
		weapon.getWeapon().fill(g);
	}

	@SuppressWarnings("unchecked")
  @Override
	public void update(AbstractList<Player> player, AbstractList<ShapePs> shapes)
	{
		super.update(player, shapes);
		
		if(weaponCombo == null) return;
		for(Shot shot : shots)
			if(shot.getWeaponCombo() != null)
				shot.getWeaponCombo().update(
					shot.getStartPt().getX(),
					shot.getStartPt().getY(),
					shot.getBounds().getX(),
					shot.getBounds().getY());
		
		for(WeaponComponent wc : weaponCombo)
		wc.getWeapon().update(player, shapes);
	}
	
	public void use(float startX, float startY, float aimX, float aimY)
	{
		super.use(startX, startY, aimX, aimY);
		
		// use adds a shot only when ammo is set, so the last shot in the list is the one just
		// fired.
		if(weaponCombo != null && ammo != null)
			shots.get(shots.size()-1).setWeaponCombo(weaponCombo.clone());
	}
}
