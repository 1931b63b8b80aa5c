/*
 * An instant line weapon: use lays a line from near the start point to the aim point, and each
 * update damages players on the line and hands crossed shapes to executeWeaponShapeIS. fill draws
 * the line for a fixed number of updates. When a sprite is set, it is stretched and turned to
 * cover the line instead of the line being drawn.
 */
package ValreVio;

import BelraVel.Calculating;

import LantaVik.Player;

import LorbeZa.FPointPs;
import LorbeZa.LinePs;
import LorbeZa.ShapePs;

import BriveTro.Sprite;

import java.awt.Graphics2D;
import java.util.AbstractList;

public class Ray extends Weapon 
{
  protected LinePs ray = new LinePs();
  protected Sprite raySprite = null;
  private int weapon_player_distance = 0;
  protected boolean rayVisible = false;
  /**
   * Counts updates since the last use; once it reaches MAXIMUM_VISIBLE_CNT, the ray is hidden and
   * its line collapsed.
   */
  protected long visibleCNT;
  protected static final long MAXIMUM_VISIBLE_CNT = 10;
	private static final long serialVersionUID = 7022879648009725177L;
  
  public void fill(Graphics2D g) 
  {
    if(rayVisible)
    {
      if(raySprite == null)
      {
        ray.fill(g);
      }
      else
      {
      	updateRaySprite();
      	raySprite.fill(g);
      }
     }
  }

  @SuppressWarnings("unchecked")
	public void update(AbstractList<Player> player, AbstractList<ShapePs> shapes)
  {
    if(player != null)
      for(int n = 0;n < player.size();n++)
      {
        Player plr = player.get(n); 
        if(plr != null && plr.isIntersection(ray))
          executeWeaponPlayerIS(n,player);
      }
    if(shapes != null)
      for(int n = 0;n < shapes.size();n++)
      {
        ShapePs shp = shapes.get(n);
        if(shp != null && shp.isIntersection(ray))
        	executeWeaponShapeIS(n,shapes);
      }
      
    // Hits are checked before this test, so a player on the line takes damage on every update
    // until the line is cleared. use sets the count to 0; updates seeing 0 to 9 keep the ray, and
    // the one seeing 10 clears it after its own hit checks.
    if(visibleCNT >= Ray.MAXIMUM_VISIBLE_CNT)
    {
      rayVisible = false;
      ray.setLine(0,0,0,0);
    }
    visibleCNT++;
  }
  private void updateRaySprite()
  {
  	float raylength = ray.getLength();
  	// Lays the sprite flat to the left of the start, ending weapon_player_distance before it and
  	// centred on startY: start x 100, distance 10 and length 50 give x 40 and width 50.
  	float x = startX - weapon_player_distance - raylength;
  	float y = startY - raySprite.getHeight()/2;
  	float width = raylength;
  	float height = raySprite.getHeight();
    raySprite.setRect(x, y, width, height);
    // Sprite.rotate adds to the graphics rotation, so it is reset first; otherwise the angle would
    // grow on every fill.
    raySprite.setGraphicsRotation(0);
    raySprite.rotate((int)ray.getAngle(), startX, startY);
  }
  @SuppressWarnings("unchecked")
	protected void executeWeaponPlayerIS(int playerN, AbstractList<Player> player)
  {
    player.get(playerN).damage(this.getDamage());
  }
  @SuppressWarnings("unchecked")
	protected void executeWeaponShapeIS(int shapeN, AbstractList<ShapePs> shape)
  {
  }
  public void use(float startX, float startY, float aimX, float aimY) 
  {
    super.use(startX,startY,aimX,aimY);
    
    // The ray starts weapon_player_distance away from the start point, toward the aim point.
    // The angle is offset by 180 degrees (see VectorPs.getAngle), so the point is laid out to the
    // left of the start before it is turned, like the sprite in updateRaySprite.
    FPointPs pt = new FPointPs(startX - weapon_player_distance, startY);
    int rotation = (int)Calculating.getVector(startX, startY, aimX, aimY).getAngle();
    pt.rotate(rotation, startX, startY);
    ray.setStartL(pt);
    ray.setEndL(aimX, aimY);
    rayVisible = true;
    this.visibleCNT = 0;
  }
  public int getWeapon_player_distance() 
  {
    return weapon_player_distance;
  }
  public void setWeapon_player_distance(int weapon_player_distance) 
  {
    this.weapon_player_distance = weapon_player_distance;
  }
  public Sprite getRaySprite() {
    return raySprite;
  }
  public void setRaySprite(Sprite raySprite) {
    this.raySprite = raySprite;
  }
  public Ray clone()
  {
    Ray ray = (Ray)super.clone();
    if(this.raySprite != null)
      ray.raySprite = (Sprite)this.raySprite.clone();
    ray.ray = (LinePs)this.ray.clone();
    return ray;
  }
}
