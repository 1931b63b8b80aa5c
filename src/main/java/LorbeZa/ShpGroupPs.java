package LorbeZa;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * This Class creates a new Shape-Group from an Shape-ArrayList.
 * This allows you to combine different drawings as one and move them as one Object.
 * By scaling or translating this Shape, in fact, all of its substances are scaled or translated
 * all at once.
 * 
 * You may create Group
 * within ShpGroups (i.e. ShpGroup.ShpGroupPs1.ShpGroupPs2...)
 * @see ShapePs
 */
public class ShpGroupPs extends ShapePs{

	private static final long serialVersionUID = 2362961250887909443L;
	
	public ArrayList<ShapePs> shps;
    
    /**
     * Default-Constructor
     * creates the ShpGroupPs in such a way, as to immediately set shps as a ArrayList
     */
    public ShpGroupPs() {
        shps = new ArrayList<ShapePs>();
    }
    
    /**
     * ShpGroupPs(ArrayList<ShapePs> shps).
     * @param shps add the ArrayList<ShapePs shps> to set it.
     */
    public ShpGroupPs(ArrayList<ShapePs> shps) {
        // The list is kept as passed in, not copied, so later changes by the caller show up in
        // this group; a null list makes every other method throw.
        this.shps = shps;
    }
    
    /**
     * the add-Method can be used to set the ShpGroup-ArrayList.
     * @param shp This is a new Shape
     */
    public void add(ShapePs shp)
    {
        shps.add(shp);
    }
    
    /**
     * 
     * @param pos with this method you can remove the child
     * @return true if the child of this shp at the position is deleted
     */
    public boolean removeChild(int pos)
    {
    	try {
			// An index outside 0..size-1 throws IndexOutOfBoundsException, which is caught here
			// and reported as false.
			shps.remove(pos);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
    }
    
    /**
     * Return true if one of the added Shapes returns true..
     */
    @Override
    public boolean contains(FPointPs pt)
    {
        // An empty group contains no point and intersects nothing; the isIntersection overloads
        // below follow the same any-child rule.
        for(ShapePs shp:shps){
            if(shp.contains(pt)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * This method returns the total surface area of the individual ArrayLists
     */
    @Override
    public float getArea()
    {
        // Plain sum of the children's areas, so overlapping children count the shared part twice.
        float area = 0;
        for(ShapePs shp:shps) {
            area += shp.getArea();
        }
        return area;
    }
    
    /**
     * has the X-Center of bounds.getCenterX().
     */
    @Override
    public float getCenterX()
    {   
        // getBounds() returns null for an empty group, so this and getCenterY throw
        // NullPointerException when there are no children.
        return getBounds().getCenterX();
    }
    
    /**
     * has  the y-center of bounds.getCenterY().
     */
    @Override
    public float getCenterY()
    {
        return getBounds().getCenterY();
    }
    
    @Override
	public String getType() {
		return "ShpGroupPs";
	}
    
    /**
     * Returns true if one of the shapes is in this Shape.
     * Thus, we summarize that the shp is exactly in one of these shapes.
     */
    @Override
    public boolean isIntersection(ShapePs shape)
    {
        for(ShapePs shp:shps) {
        	if(shp.isIntersection(shape)) {
        		return true;
        	}
        }
        return false;
    }

    /**
     * Returns true if one of the shapes is in this Shape.
     * Thus, we summarize that this polyone is in one of these forms.
     */
    @Override
    public boolean isIntersection(PolygonPs poly)
    {
        for(ShapePs shp:shps) {
        	if(shp.isIntersection(poly)) {
                return true;
        	}
        }
        return false;
    }

    /**
     * Returns true if one of the shapes is in this Shape.
     * Thus, it returns true if one of the Shp-Shapes is within the calculation of the circle.
     */
    @Override
    public boolean isIntersection(CirclePs circle)
    {
       	for(ShapePs shp:shps) {
            if(shp.isIntersection(circle)) {
                return true;
            }
       	}
        return false;
    }

    /**
     * Returns true if one of the shapes is in this Shape.
     * Thus, two lines have at least one point of intersection.
     */
    @Override
    public boolean isIntersection(LineAbstractPs line)
    {
        for(ShapePs shp:shps) {
        	if(shp.isIntersection(line)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if one of the shape in this Shape.
     * Thus, this Shp intersects with the ShpBounds.
     */
    @Override
    public boolean isIntersection(BoundsPs r)
    {
        for(ShapePs shp:shps) {
        	if(shp.isIntersection(r)) {
                return true;
            }
        }
        return false;
    }
 
    /**
     * This method does nothing ...
     */
    @Override
	public void rotate(int angle, float mx, float my) {
    }
    
    /**
     * scales each shp factor times
     */
    @Override
	public void scale(float factor) {
        // Each child scales about its own reference, so the group's layout only stays proportional
        // if the children define scale that way.
        for(ShapePs shp:shps) {
            shp.scale(factor);
        }
    }
    
    /**
     * Translates each shape of this group by vx and vy.
     */
    @Override
	public void translate(float vx, float vy) {
        for(ShapePs shp:shps) {
            shp.translate(vx, vy);
        }    
    }
    
    /**
     * Clones each shape too, so moving the copy leaves this group where it is.
     */
    @Override
    public ShpGroupPs clone() {
        ShpGroupPs group = (ShpGroupPs)super.clone();
        group.shps = new ArrayList<ShapePs>();
        for(ShapePs shp:shps) {
            group.shps.add(shp.clone());
        }
        return group;
    }
    
    /**
     * This method does nothing....
     */
    @Override
    public void setLocation(float x, float y) {
    }
    
    /**
     * Draw all the shapes of this ArrayList into the graphics g
     */
    @Override
	public void draw(Graphics2D g) {
        for(ShapePs shp:shps){
            shp.draw(g);
        }
    }
    
    @Override
    public void fill(Graphics2D g) {
    	 for(ShapePs shp:shps){
             shp.fill(g);
         }
    }
    
    /**
     * @return the Bounds of the merged rectangle, or null if the group is empty
     */
    @Override
    public BoundsPs getBounds() {
    	if (shps.size() == 0) {
    		return null;
    	}
    	//initialize the bounds
        BoundsPs minx = shps.get(0).getBounds();
        BoundsPs miny = shps.get(0).getBounds();
        BoundsPs maxx = shps.get(0).getBounds();
        BoundsPs maxy = shps.get(0).getBounds();
        
        for(int n = 1; n < shps.size(); n++) {
        	final BoundsPs bounds = shps.get(n).getBounds();
    
        	if(bounds.getX() < minx.getX()) {
                minx = bounds;
        	}
            if(bounds.getY() < miny.getY()) {
                miny = bounds;
            }
            // The right edge is compared, not x, so a wide child starting further left can still
            // set the maximum.
            if(bounds.getX()+bounds.getWidth() > maxx.getX()+maxx.getWidth()) {
                maxx = bounds;
            }
            if(bounds.getY()+bounds.getHeight() > maxy.getY()+maxy.getHeight()) {
             	maxy = bounds;
            }
        }
        return new BoundsPs(minx.getX(),miny.getY(), maxx.getX() + maxx.getWidth() - minx.getX(), maxy.getY() + maxy.getHeight() - miny.getY());
    }
    
    /* (non-Javadoc)
	 * @see ShapePs#toString()
	 */
	@Override
	public String toString() {
		// A non-empty group ends with a trailing comma before the closing bracket.
		String str = getType()+"[";
		
		for( ShapePs shp : shps) {
			str += shp.toString()+",";
		}
		
		str += "]";
		return str;
		
	}
}
