/*
 * Finite segment that clips the inherited point-on-line lookups to its endpoint range. The
 * inherited contains and stepping helpers are limited to the segment through them.
 */
package LorbeZa;

public class LinePs extends LineAbstractPs
{
	private static final long serialVersionUID = 6307925987997077807L;

	public LinePs()
    {
    	
    }
    
    public LinePs(FPointPs stL, FPointPs eL)
    {
    	super(stL, eL);
    }    

    public LinePs(float x, float y, float x2, float y2)
    {
    	super(x, y, x2, y2);
    }
    
    /**
     * A y outside the endpoints' y-range returns null before solving, so ends at y 2 and 8 reject
     * y = 9.
     */
    @Override
    public Float getPXonLine(float pY)
    {
    	if ((int) getSlope() == 0.0)
        	return null;
    	
        if (pY > Math.max(startY, endY) || pY < Math.min(startY, endY))
        	return null;

        return super.getPXonLine(pY);
    }
	
    @Override
	public Float getPYonLine(float pX) 
    {
    	if (Float.isInfinite(getSlope()))
    		return null;
    	
    	if (pX > Math.max(startX, endX) || pX < Math.min(startX, endX))
    		return null;
    	
    	return super.getPYonLine(pX);
    }
	
	@Override
	public String getType()
	{
		return "LinePs";
	}
	
	/**
	 * Unbounded line through the same two points, returned as a new object.
	 */
	public LineInfinityPs getLineInfinity()
	{
		return new LineInfinityPs(getStartL(), getEndL());
	}
}
