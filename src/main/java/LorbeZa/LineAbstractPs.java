/*
 * Line geometry shared by the bounded and unbounded line subclasses, kept as four public float
 * endpoint coordinates that every method reads or rewrites in place. Slope and y-intercept come
 * from the endpoint difference vector. They feed the point-on-line lookups, which in turn drive
 * contains and the stepping helpers getNextP_Up and getNextP_Down. Moves, rotation and scaling
 * change the endpoints directly. Intersection tests go to ISRealizer, and the ShapePs overload
 * uses double dispatch to reach the typed overloads.
 */
package LorbeZa;

import RalvoRa.FunctionsPs;

import ValbeTo.ISRealizer;

import BelraVel.VectorPs;

import java.awt.Graphics2D;

public abstract class LineAbstractPs extends ShapePs
{
	private static final long serialVersionUID = 7083948148503688099L;

	/**
	 * Public and changed in place by every transform; the start point is the fixed anchor for
	 * scale and setLocation.
	 */
	public float  startX = 0, startY = 0, 
    		 		endX = 0,   endY = 0;

    public LineAbstractPs()
    {
    	
    }
    
    public LineAbstractPs(FPointPs stL, FPointPs eL)
    {    	
    	setLine(stL, eL);
    }    

    public LineAbstractPs(float x, float y, float x2, float y2)
    {
    	setLine(x, y, x2, y2);
    }
        
    public void setLine(float x, float y, float x2, float y2)
    {
    	startX = x;
    	startY = y;
    	endX  = x2;
    	endY  = y2;    	
    }
    
    public void setLine(FPointPs stL, FPointPs eL)
    {
    	setLine(stL.x, stL.y, eL.x, eL.y);
    }    
    
    
    /**
     * Width and height are signed, so an end left of or above the start gives negative values;
     * (5,5) to (2,1) yields width -3 and height -4.
     */
    public BoundsPs getBounds()
    {
    	return new BoundsPs(startX, startY, endX-startX, endY-startY);
    }
    
    @Override
  	public void rotate(int degree) 
  	{
  		rotate(degree, getCenterP());
    }

    @Override
  	public void rotate(int degree, FPointPs middle)
    {
    	rotate(degree, middle.x, middle.y);
    }
    
    /**
     * Each endpoint is rotated about (mx, my) through a CirclePs centred there, and each is
     * computed from its own old coordinates.
     */
    @Override
  	public void rotate(int degree, float mx, float my)
    {
    	FPointPs pt;
    	pt = new CirclePs(new FPointPs(mx, my),new FPointPs(startX, startY)).getRotatedP(degree, startX, startY);
    	startX = pt.x;
    	startY = pt.y;
    	pt = new CirclePs(new FPointPs(mx, my),new FPointPs(endX, endY)).getRotatedP(degree, endX, endY);
    	endX = pt.x;
    	endY = pt.y;
    }
	
    public void translate(float spX, float spY)
    {
    	startX += spX;    	
    	startY += spY;
    	endX  += spX;    	
    	endY  += spY;
    }

    public void translate(VectorPs transl)
    {
    	startX += transl.x;    	
    	startY += transl.y;
    	endX  += transl.x;    	
    	endY  += transl.y;
    }
    
    /**
     * Steps once by the stored translation vector, as set through setTranslation or setDirection.
     */
    public void translate()
    {
    	translate(translation);
    }
    
    /**
     * The start stays fixed and only the end moves along the line; start (0,0), end (4,2) and
     * factor 0.5 give end (2,1).
     */
    public void scale(float factor)
    {
    	endX = startX + (endX - startX)*factor;
    	endY = startY + (endY - startY)*factor;   	
    }
    
	@Override
	public float getArea()
	{
		return 0;
	}
    
    public void setStartL(FPointPs stL)
    {
    	setStartL(stL.x, stL.y);
    }
    
    public void setStartL(float x, float y)
    {
    	startX = x;
    	startY = y;
    }

    public void setEndL(FPointPs eL)
    {
    	setEndL(eL.x, eL.y);
    }
    
    public void setEndL(float x, float y)
    {
    	endX = x;
    	endY = y;
    }    
    
    public FPointPs getStartL()
    {
    	return new FPointPs(startX, startY);
    }

    public FPointPs getEndL()
    {
    	return new FPointPs(endX, endY);
    }

    /**
     * Accepts a point within 0.1 of the line. It first solves y from the point's x, then x from
     * its y, so steep and flat lines both get a usable test. A null from either lookup means that
     * route does not apply. Subclasses that narrow the lookups narrow this test too.
     */
    @Override
	public boolean contains(FPointPs pt) 
    {
    	Float n;
    	
    	if (((n=getPYonLine(pt.getX())) != null && FunctionsPs.isNearly(n.floatValue(), pt.getY(), 0.1)))
    		return true;
    	
    	if (((n=getPXonLine(pt.getY())) != null && FunctionsPs.isNearly(n.floatValue(), pt.getX(), 0.1)))
    		return true;
    	
		return false;
	}
	
	/**
	 * Moves the start to (x, y) and keeps the end's offset. The end must be computed before start
	 * is overwritten, or the offset would be measured from the new start.
	 */
	@Override
	public void setLocation(float x, float y) 
	{
		endX = x+(endX-startX);
    	endY = y+(endY-startY);
    	startX = x;
    	startY = y;
	}
    
    /**
     * Inverts y = m*x + t. It returns null for the slopes rejected below, and for an infinite
     * slope every y maps to the start's x.
     */
    public Float getPXonLine(float pY)
    {
    	float m, t, pX;
        m = getSlope();
        t = getYIntercept();
        
        if ((int) m == 0.0)
        	return null;   	

        if (Float.isInfinite(m))
        	pX = startX;
        else
        {
        	pX = (pY - t)/m;  //y = mx+t <-> t = y-mx <-> mx = y-t <-> x = (y-t)/m 
        }	

        return pX;
    }

    /**
     * Evaluates y = m*x + t, so slope 2 and intercept 1 at x = 3 give 7. A vertical line has no
     * single y for an x, so it returns null.
     */
    public Float getPYonLine(float pX)
    {
        float m, t, pY;
        m = getSlope();
        
        if (Float.isInfinite(m))
        	return null;
        
        t = getYIntercept();
        pY = (m * pX) + t;
		
        return pY;
    }

    /**
     * Returns the point at a signed distance along the line from point. It returns null if point
     * fails contains, or if the result does, which for a segment means past an end. The x step a =
     * distance/sqrt(1+m^2) and the y step m*a make the move length |distance|; slope 0.75 and
     * distance 5 give a = 4 and b = 3.
     */
    public FPointPs getNextP_Up(float distance, FPointPs point)
    {
    	FPointPs newP;
    	float a, b, m;
    	
    	m = getSlope();
    	
    	if (!contains(point))
    		return null;
    	
    	// A vertical line is stepped straight along y.
    	if (Float.isInfinite(m))
    	{
    		if (contains(newP = new FPointPs(point.getX(), point.getY() + distance)))
    			return newP;
    		else
    			return null;
    	}
    	else
    	{
    		a	= (float) (distance/Math.sqrt((1+Math.pow(m, 2))));
        	b   = m*a;
        	       	
        	newP = new FPointPs(point.getX() + a, point.getY()+b);
        	   	
            if (!contains(newP))
            	return null;
            else
            	return newP;
    	}
    }

    /**
     * Negating the distance steps the opposite way along the same line.
     */
    public FPointPs getNextP_Down(float distance, FPointPs point)
    {
    	return getNextP_Up(-distance, point);
    }

    @Override
    public void  draw(Graphics2D g)
    {
    	// Coordinates are truncated to int pixels.
    	g.drawLine((int) startX, (int) startY, (int) endX, (int) endY);
    }
    
    @Override
    public void  fill(Graphics2D g)
    {
    	// Filling a line is the same as stroking it.
    	g.drawLine((int) startX, (int) startY, (int) endX, (int) endY);
    }
    
    public void drawPoints(Graphics2D g)
    {
    	getStartL().draw(g);
    	getEndL().draw(g);
    }
    
    public VectorPs toVector()
    {
    	return new VectorPs(endX-startX, endY-startY);
    }
    
    public float getAngle()
    {
    	return toVector().getAngle();
    }
    
    public float getSlope()
    {
    	return toVector().getSlope();
    }
    
    /**
     * Returns positive infinity when the ends lie within 0.001 in x, since a vertical line has no
     * y-intercept. Otherwise t = y - m*x at the start, so slope 2 and start (1, 3) give t = 1.
     */
    public float getYIntercept()
    {
    	if (FunctionsPs.isNearly(endX, startX, 0.001))
    		return Float.POSITIVE_INFINITY;
    	
    	return startY-(getSlope()*startX);
    }

    /**
     * Midpoint of the two ends, which rotate(int) uses as its default pivot.
     */
    @Override
    public float getCenterX()
    {
    	return startX+(endX-startX)/2;
    }

    @Override
    public float getCenterY()
    {
    	return startY+(endY-startY)/2;
    }
    
    @Override
	public FPointPs getCenterP()
    {
    	return new FPointPs(getCenterX(), getCenterY());
    }
    
    public float getLength()
    {
    	return (float) Math.sqrt(Math.pow(endX-startX, 2)+Math.pow(endY-startY, 2));
    }
    
    @Override
	public String toString()
    {
    	return getType()+"[ "+" Points: ("+startX+"/ "+startY+") , 8"+endX+"/"+endY+")"+"]";
    }
    
	@Override
	public boolean isIntersection(PolygonPs poly) 
	{
		return ISRealizer.isIntersection(poly, this);
	}
	
	@Override
	public boolean isIntersection(CirclePs circle) 
	{
		return ISRealizer.isIntersection(circle, this);
	}
	
	@Override
	public boolean isIntersection(LineAbstractPs line) 
	{
		return ISRealizer.isIntersection(this, line);
	}
	
	@Override
	public boolean isIntersection(BoundsPs bounds) 
	{
		return ISRealizer.isIntersection(bounds, this);
	}

	/**
	 * Double dispatch: calling back on shp with this picks shp's LineAbstractPs overload, so the
	 * concrete pair of types reaches the matching ISRealizer test.
	 */
	@Override
	public boolean isIntersection(ShapePs shp) 
	{
		return shp.isIntersection(this);
	}
}
