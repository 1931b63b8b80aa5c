/*
 * A projectile weapon: use clones the ammo sprite into a new shot heading from the start point
 * toward the aim point. update moves each shot and ends it when it leaves range, hits a player or
 * hits a shape; an ended shot may leave an explosion animation, which is dropped once its animator
 * stops. fill draws shots, explosions and combo weapons. The shot and explosion lists are
 * transient and are rebuilt by the constructor and readObject, so they start empty after
 * deserialization.
 */
package ValreVio;

import BelraVel.Calculating;
import BelraVel.VectorPs;

import LantaVik.Player;

import LorbeZa.BoundsPs;
import LorbeZa.ShapePs;

import BriveTro.Animation;
import BriveTro.Sprite;

import java.awt.Graphics2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.AbstractList;
import java.util.ArrayList;

public class Shooter extends Weapon 
{
	private static final long serialVersionUID = -2050411604917745417L;
	protected transient ArrayList<Shot> shots = null;
  protected transient ArrayList<Animation> explosions = null;
  /**
   * Template sprite cloned for each shot; without it, use fires nothing.
   */
  protected Sprite ammo = null;
  /**
   * Template animation cloned for each explosion; null means shots end without one.
   */
  protected Animation explosionImg = null;
  private int weapon_player_distance = 0;
  private float shot_speed = 5f;
  /**
   * Greatest distance a shot's centre may reach from its start point before the shot is ended.
   */
  private int range = 500;
  protected WeaponCombo weaponCombo = null;
  private boolean shotRotation = false;
  
  public Shooter()
  {
  	shots = new ArrayList<Shot>();
  	explosions = new ArrayList<Animation>();
  }
	public void fill(Graphics2D g) 
	{
    for(Shot shp : shots)
    {
      if(shp != null)
          shp.fill(g);
    }
    for(Animation expl : explosions)
    {
      if(expl != null)
        expl.fill(g);
    }
    
    if(weaponCombo != null)
      for(WeaponComponent weapon : weaponCombo)
        weapon.getWeapon().fill(g);
	}

  @SuppressWarnings("unchecked")
	public void update(AbstractList<Player> player, AbstractList<ShapePs> shapes)
  {
    if(weaponCombo != null)
    {
      // Shots fired before the combo was set have none.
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
  	//explosions:
    for(int n = 0;n < explosions.size();n++)
    {
      // An explosion with no animator, or with a stopped one, is finished: its finalize is called
      // and it is removed, with errors only printed.
      if(explosions.get(n).getAnimator() == null ||
        !explosions.get(n).getAnimator().isRunning())
      {
      	try
        { 
          explosions.get(n).finalize();
        }
        catch (Throwable e)
        {
          e.printStackTrace();
        }
        explosions.set(n, null);
        explosions.remove(n);
      }
    }
    // shots: 
    boolean destroy = false;
    for(int n = 0;n < shots.size();n++)
    {
      Shot shot = shots.get(n);
    	
    	if(shot != null)
      {
    		// Distance is measured before this update's move, so range is checked against the
    		// previous position; at speed 5 and range 500, a shot ends after roughly 100 moves
    		// from its start point.
    		float d = Calculating.getDistance(shot.getStartPt().getX(),
    				shot.getStartPt().getY(), shot.getShape().getCenterX(),
        		shot.getShape().getCenterY());
    		shot.getShape().translate();
    		
        if(d > range)
        	destroy = true;
        
    		if(player != null)
        for(Player plr : player)
        {
          // A shot damages at most one player per update; touching a shape only ends it, with no
          // damage.
          if(plr != null && shot.getShape().isIntersection(plr))
            {
              plr.damage(getDamage());
              destroy = true;
              break;
            }
        }
        if(shapes != null)
        for(ShapePs shp : shapes)
        {
          if(shp != null && shot.getShape().isIntersection(shp))
            {
              destroy = true;
              break;
            }
        }
        
        if(destroy)
        {
          // Ends the shot at index n, adding an explosion when one is configured.
          executeWeaponPlayerIS(n);
          destroy = false;
        }
      }
    }
  }
  protected void executeWeaponPlayerIS(int nShot)
  {
    Shot shot = shots.get(nShot);
    Animation expl;
    if(explosionImg != null)
    {
    	expl = explosionImg.clone();
    	
    	// An explosion is only added when its clone has an animator; setAnimation points that
    	// animator at the clone, and the active tile is set back to the first.
    	if(expl.getAnimator() != null )
    	{
        expl.getAnimator().setAnimation(expl);
        expl.setActiveTile(0);
        // Centres the explosion on the shot: a 40 by 40 explosion at shot centre (200,100) is
        // placed at (180,80).
        expl.setLocation(shot.getShape().getCenterX()  - expl.getWidth()/2,
            shot.getShape().getCenterY()  - expl.getHeight()/2);
        explosions.add(expl);
    	}
    } 
    deleteShot(nShot);
  }
  public void use(float startX, float startY, float aimX, float aimY) 
  {
  	super.use(startX,startY,aimX,aimY);
    if(ammo != null)
    {
    	//create a new instance of the ammo-IS shape
    	Sprite clone = (Sprite)ammo.clone(); 
    	BoundsPs cloneBounds = clone.getBounds();
      // Centres the clone on the start point: a 10 by 10 ammo sprite at (100,100) goes to (95,95).
      float sX = startX - (cloneBounds.getWidth()/2);
      float sY = startY - (cloneBounds.getHeight()/2);
      clone.setLocation(sX, sY);
      
      VectorPs v = Calculating.getVector(startX, startY, aimX, aimY);
      
      //get the degree of the vector 
      int angle = (int)v.getAngle();
      
      //set the isShape to the startPoint with the certain distance from it
      clone.setDirection(angle, this.weapon_player_distance);
      // The first setDirection and translate move the shot weapon_player_distance along the aim
      // angle in one step; the second setDirection then sets the per-update speed used by
      // translate in update.
      clone.translate();
      //set the speed of the object
      clone.setDirection(angle, this.shot_speed);
      
      //if shotRotation is set
      if(this.shotRotation)
        //set the graphicsRotation onto the vectors degree 
        clone.setGraphicsRotation(angle);
      
      //add the new Object to all the shots
    	shots.add(new Shot(clone));
      if(this.weaponCombo != null)
        shots.get(shots.size()-1).setWeaponCombo(this.weaponCombo.clone());
    }
    else
    {
    	System.err.println("No Ammo defined ! ");
    	System.err.println("Cannot use the Weapon Shooter!.");
    }
  }
  
  public void deleteShot(int n)
  {
    // finalize is called before removal; errors are printed and the shot is removed anyway.
    try
    { 
    	shots.get(n).finalize();
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
    shots.remove(n);
  }
	public ArrayList<Shot> getShots() {
		return shots;
	}
  public boolean isShotRotation() {
    return shotRotation;
  }
  public void setShotRotation(boolean shotRotation) {
    this.shotRotation = shotRotation;
  }
	public Animation getExplosionImg() {
		return explosionImg;
	}
	public void setExplosionImg(Animation explosionImg) {
		this.explosionImg = explosionImg;
	}
	public Sprite getAmmo() {
		return ammo;
	}
	public void setAmmo(Sprite ammo) {
		this.ammo = ammo;
	}
	public int getWeapon_player_distance() {
		return weapon_player_distance;
	}
	public void setWeapon_player_distance(int weapon_player_distance) {
		this.weapon_player_distance = weapon_player_distance;
	}
	public float getShot_speed() {
		return shot_speed;
	}
	public void setShot_speed(float shot_speed) {
		this.shot_speed = shot_speed;
	}
	public int getRange() {
		return range;
	}
	public void setRange(int range) {
		this.range = range;
	}
	public WeaponCombo getWeaponCombo()
	{
		return weaponCombo;
	}
	public void setWeaponCombo(WeaponCombo weaponCombo)
	{
		this.weaponCombo = weaponCombo;
	}
	private synchronized void readObject(ObjectInputStream s)
  throws IOException, ClassNotFoundException
	{
	  s.defaultReadObject();
	  // The lists are transient, so they are rebuilt empty here after default reading.
	  shots = new ArrayList<Shot>();
    explosions = new ArrayList<Animation>();
	}
	@SuppressWarnings("unchecked")
	public Shooter clone()
	{
		Shooter shooter = (Shooter)super.clone();
		// ArrayList.clone is shallow: the copy gets its own lists, but they hold the same Shot and
		// Animation objects.
		shooter.explosions = (ArrayList<Animation>)this.explosions.clone();
		shooter.shots = (ArrayList<Shot>)this.shots.clone();
		return shooter;
	}
}
