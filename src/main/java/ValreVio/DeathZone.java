/*
 * A weapon that damages every player overlapping its area on each update call. use moves the area
 * so it is centred on the start point, and fill draws the zone's sprites.
 */
package ValreVio;

import LantaVik.Player;

import LorbeZa.BoundsPs;
import LorbeZa.ShapePs;

import BriveTro.Sprite;

import java.awt.Graphics2D;
import java.util.AbstractList;

public class DeathZone extends Weapon 
{
	Sprite sprite = null;
	Sprite isSprite = null;
	private boolean is = false;
        ShapePs area = new BoundsPs(0f,0f,100f,100f);
	private static final long serialVersionUID = 8876681313483719589L;

	
	public DeathZone(ShapePs area)
	{
		
	}
	
  public void fill(Graphics2D g) 
  {
  	if(sprite != null)
    sprite.fill(g);
    
  	if(is && isSprite != null)
  		isSprite.fill(g);
  }

	@SuppressWarnings("unchecked")
	public void update(AbstractList<Player> player, AbstractList<ShapePs> shapes)
	{
		// Damage is dealt on every call, not only after use, and the shapes list is not read.
		if(player == null || area == null)return;
                
    	for(Player pl : player)
    	{
    		if(pl != null && pl.getISShape().isIntersection(area))
                pl.damage(getDamage());
    	}
	}
	
	public void use(float startX, float startY, float aimX, float aimY) 
	{
		super.use(startX, startY, aimX, aimY);
                
		if(area != null)
		{
			BoundsPs bounds = area.getBounds();
			// Centres the area on the start point: a 100-wide area used at x 300 is placed at x
			// 250.
			area.setLocation(startX - bounds.getWidth()/2, startY - bounds.getHeight()/2);
		}
	}

	public Sprite getSprite() {
		return sprite;
	}
	public void setSprite(Sprite sprite) {
		this.sprite = sprite;
	}
	public Sprite getIsSprite() {
		return isSprite;
	}
	public void setIsSprite(Sprite isSprite) {
		this.isSprite = isSprite;
	}
	public ShapePs getArea() 
	{
		return area;
	}
	public void setArea(ShapePs area) 
	{
		this.area = area;
	}
	
	
}
