/*
 * Unbounded line through two points. It keeps the unclipped point-on-line lookups, so contains
 * also accepts points beyond both defining points, and its length is reported as infinite.
 */
package LorbeZa;

import java.awt.Graphics2D;

public class LineInfinityPs extends LineAbstractPs
{
	private static final long serialVersionUID = 8436702890175922511L;

	public LineInfinityPs()
    {
    	
    }
    
    public LineInfinityPs(FPointPs stL, FPointPs eL)
    {
    	super(stL, eL);
    }    

    public LineInfinityPs(float x, float y, float x2, float y2)
    {
    	super(x, y, x2, y2);
    }
    
    @Override
    public float getLength()
    {
    	return Float.POSITIVE_INFINITY;
    }
    
    /**
     * Only the part between the two defining points is drawn.
     */
    public void  draw(Graphics2D g)
    {
    	g.drawLine((int) startX, (int) startY, (int) endX, (int) endY);
    }

	@Override
	public String getType() 
	{
		return "LineInfinityPs";
	}

}
