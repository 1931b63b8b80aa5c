/*
 * Polygon stored as parallel float x and y arrays, of which the first npoints entries are the
 * vertices; the closing edge from the last vertex back to the first is implied. Transforms rewrite
 * those arrays in place. Bounds, centre, signed area, edges and the even-odd inside test are
 * recomputed from the arrays on each call. Intersection tests go to ISRealizer, and the ShapePs
 * overload uses double dispatch.
 */
package LorbeZa;

import RalvoRa.ArraysPs;

import ValbeTo.ISRealizer;

import java.awt.Graphics2D;
import java.util.Arrays;

public class PolygonPs extends ShapePs 
{
	private static final long serialVersionUID = 3314804486703857285L;
	
	/**
	 * Public parallel arrays; only indices below npoints are treated as vertices.
	 */
	public  float  ypoints[];
    public  float  xpoints[];
    public  int     npoints;

	public PolygonPs()
    {
    	this.xpoints  		= new float[0];
        this.ypoints  		= new float[0];
        this.npoints		= 0;
    }
	
    /**
     * Stores the caller's array references directly, so later transforms also change those arrays.
     */
    public PolygonPs(float xpoints[], float ypoints[], int npoints) 
    {
        this.xpoints  		= xpoints;
        this.ypoints  		= ypoints;
        this.npoints  		= npoints;
    }
	
	public PolygonPs(float xpoints[], float ypoints[]) 
	{
	    this.xpoints  = xpoints;
	    this.ypoints  = ypoints;
	    // The vertex count is the shorter array's length.
	    this.npoints  = Math.min(xpoints.length, ypoints.length);
	}
	
	/**
	 * Axis-aligned box over the first npoints vertices; (1,5), (4,2) and (3,7) give x 1, y 2,
	 * width 3 and height 5.
	 */
	public BoundsPs getBounds() 
	{
	    float boundsMinX = Float.MAX_VALUE, boundsMinY = Float.MAX_VALUE,
	          boundsMaxX = -Float.MAX_VALUE, boundsMaxY = -Float.MAX_VALUE;
	
	    for (int i = 0; i < npoints; i++) 
	    {
	    	float x = xpoints[i];
	        boundsMinX = Math.min(boundsMinX, x);
	        boundsMaxX = Math.max(boundsMaxX, x);
	        float y = ypoints[i];
	        boundsMinY = Math.min(boundsMinY, y);
	        boundsMaxY = Math.max(boundsMaxY, y);
	    }
	
	    return new BoundsPs(boundsMinX, boundsMinY, boundsMaxX-boundsMinX, boundsMaxY-boundsMinY);
	}
	
	/**
	 * Shifts all vertices so the bounds' top-left corner lands on (x, y). The bounds are taken
	 * once up front because the loop moves the very vertices they are measured from.
	 */
	@Override
	public void setLocation(float x, float y) 
	{
		int n;
		BoundsPs bounds = getBounds();
		
		for (n=0; n<npoints; n++)
		{
			xpoints[n] = x+(xpoints[n]-bounds.x);
			ypoints[n] = y+(ypoints[n]-bounds.y);
		}
	}
	
	public void translate(float spX, float spY)
    {
		int n;
		
		for (n=0; n<npoints;n++)
    	{
			xpoints[n] += spX;
			ypoints[n] += spY;
    	}
    }
	
	/**
	 * Grows each array by one and writes the new vertex into its last slot.
	 */
	public void addPoint(float x, float y)
	{
		xpoints = ArraysPs.copyOf(xpoints, xpoints.length+1);
		xpoints[xpoints.length-1] = x;
		ypoints = ArraysPs.copyOf(ypoints, ypoints.length+1);
		ypoints[ypoints.length-1] = y;
		npoints++;
	}
	
	public void addPoint(FPointPs point)
	{
		addPoint(point.x, point.y);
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
	 * Each vertex is rotated about (mx, my) through a CirclePs centred there.
	 */
	@Override
	public void rotate(int degree, float mx, float my) 
	{
		FPointPs pt;
		int n;
		
		for (n=0; n<npoints; n++)
		{
	    	pt = new CirclePs(new FPointPs(mx, my),new FPointPs(xpoints[n], ypoints[n])).getRotatedP(degree, xpoints[n], ypoints[n]);
	    	xpoints[n] = pt.x;
	    	ypoints[n] = pt.y;
		}
	}
	
	/**
	 * Moves each vertex along its line from (mx, my) by faktor. A negative factor is ignored and
	 * zero collapses every vertex onto the pivot; pivot (0,0), vertex (2,4) and faktor 1.5 give
	 * (3,6).
	 */
	public void scale(float faktor, float mx, float my)
    {
    	if (faktor < 0)
    		return;
    	
    	for (int n=0; n<npoints;n++)
    	{
    		xpoints[n] = mx+(xpoints[n]-mx)*faktor;
    		ypoints[n] = my+(ypoints[n]-my)*faktor;
    	}
    }
    
	public void scale(float faktor, FPointPs middle)
	{
		scale(faktor, middle.x, middle.y);
	}
	
	/**
	 * Scales about the vertex average given by getCenterP.
	 */
	@Override
    public void scale(float faktor)
    {
		scale(faktor, getCenterP());
    }
	
	/**
	 * Shoelace sum over all edges, the closing one included, and its sign follows the vertex
	 * order. For the square (0,0), (1,0), (1,1), (0,1) the terms are 0+1+1+0 = 2, halved to 1.
	 */
	@Override
	public float getArea() 
	{
		float A = 0;
		
		for (int i=0; i<npoints-1; i++)
			A += (xpoints[i]*ypoints[i+1])-(xpoints[i+1]*ypoints[i]);
		
		A += (xpoints[npoints-1]*ypoints[0])-(xpoints[0]*ypoints[npoints-1]);
		
		A *= 0.5f;
		
		return A;
	}

	public int getNpoints() 
	{
		return npoints;
	}

	/**
	 * Stored as its absolute value.
	 */
	public void setNpoints(int npoints) 
	{
		this.npoints = Math.abs(npoints);
	}
	
	@Override
	public float getCenterX() 
	{
		// Average of the first npoints vertices, not the area centroid.
		return ArraysPs.sum(Arrays.copyOf(xpoints, npoints))/npoints;
	}
	
	@Override
	public float getCenterY() 
	{
		return ArraysPs.sum(Arrays.copyOf(ypoints, npoints))/npoints;
	}

	@Override
	public String getType() 
	{
		return "PolygonPs";
	}

	/**
	 * The vertices are converted to int arrays through ArraysPs.getInt before filling.
	 */
	public void  fill(Graphics2D g) 
	{
		g.fillPolygon(ArraysPs.getInt(xpoints), ArraysPs.getInt(ypoints), npoints);
	}
	
	@Override
	public void  draw(Graphics2D g) 
	{
		g.drawPolygon(ArraysPs.getInt(xpoints), ArraysPs.getInt(ypoints), npoints);
	}

	public float[] getXpoints() 
	{
		return xpoints;
	}

	public void setXpoints(float[] xpoints) 
	{
		this.xpoints = xpoints;
	}

	public float[] getYpoints() 
	{
		return ypoints;
	}

	public void setYpoints(float[] ypoints) 
	{
		this.ypoints = ypoints;
	}
	
	public void drawPoints(Graphics2D g)
	{
		for (int n=0;n<npoints;n++)
		{
			g.fillOval((int) (xpoints[n]-3), (int) (ypoints[n]-3), 5, 5);
		}
	}

	/**
	 * Returns a string representation of this <code>PolygonPs</code> object.
	 * @return    a string representation of this <code>PolygonPs</code> object.
	 */
	@Override
	public String toString() 
	{
	    String prop;
	    
	    prop = getType()+"[ ";
	    
	    for (int n=0; n<npoints; n++)
	    {
	    	prop += "( "+xpoints[n]+"/"+ypoints[n]+" ), ";
	    }
	    
	    prop += " ]";
	    
	    return prop;
	}
	
	/**
	 * Even-odd test: it counts the edges crossed by a horizontal ray from pt toward positive x and
	 * reports inside on an odd count. Fewer than three vertices never contain a point.
	 */
	@Override
	public boolean contains(FPointPs pt)
    {
	    if (npoints <= 2) {
	        return false;
	    }

	    int hits = 0;

	    float lastx = xpoints[npoints - 1];
	    float lasty = ypoints[npoints - 1];
	    float testx = pt.x;
	    float testy = pt.y;

	    float curx, cury;

	    // Walk the edges of the polygon
	    for (int i = 0; i < npoints; i++) 
	    {
	        curx = xpoints[i];
	        cury = ypoints[i];

	        // Horizontal edges are skipped because they cannot cross a horizontal ray.
	        if (cury == lasty) 
	        {
	            lastx = curx;
	            lasty = cury;
	            continue;
	        }

	        float leftx;
	        double test1, test2;
	        
	        // leftx becomes the edge's smaller x; an edge wholly at or left of pt cannot cross the
	        // ray.
	        if (curx < lastx) 
	        {
	            if (testx >= lastx) 
	            {
	                lastx = curx;
	                lasty = cury;
	                continue;
	            }
	            leftx = curx;
	        } 
	        else 
	        {
	            if (testx >= curx) 
	            {
	                lastx = curx;
	                lasty = cury;
	                continue;
	            }
	            leftx = lastx;
	        }
	        // Each edge covers y in a half-open range, so a ray through a shared vertex is counted
	        // once, not twice.
	        if (cury < lasty) 
	        {
	            if (testy < cury || testy >= lasty) 
	            {
	                lastx = curx;
	                lasty = cury;
	                continue;
	            }
	            // An edge lying wholly right of pt within its y-range is surely crossed.
	            if (testx < leftx) 
	            {
	                hits++;
	                lastx = curx;
	                lasty = cury;
	                continue;
	            }
	            test1 = testx - curx;
	            test2 = testy - cury;
	        } 
	        else 
	        {
	            if (testy < lasty || testy >= cury) 
	            {
	                lastx = curx;
	                lasty = cury;
	                continue;
	            }
	            if (testx < leftx) 
	            {
	                hits++;
	                lastx = curx;
	                lasty = cury;
	                continue;
	            }
	            test1 = testx - lastx;
	            test2 = testy - lasty;
	        }
	        // Otherwise pt is compared with the edge's x at pt's height, measured from the edge's
	        // lower end.
	        if (test1 < (test2/(lasty-cury) * (lastx-curx))) {
	            hits++;
	        }

	        lastx = curx;
	        lasty = cury;
	    }

	    if ((hits & 1) != 0) 
	    {
	        return true;
	    }

	    return false;
    }

	/**
	 * One segment per vertex, the last closing back to the first, so a triangle yields three.
	 */
	public LinePs[] getLines()
	{
		LinePs[] lines = new LinePs[npoints];
		
		for (int n=0;n<npoints-1;n++)
		{
			lines[n] = new LinePs(xpoints[n], ypoints[n], xpoints[n+1], ypoints[n+1]);
		}
		
		lines[npoints-1] = new LinePs(xpoints[npoints-1], ypoints[npoints-1], xpoints[0], ypoints[0]);
		
		return lines;
	}
	
	@Override
	public boolean isIntersection(LineAbstractPs line) 
	{
		return ISRealizer.isIntersection(this, line);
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
	
	/**
	 * Double dispatch to shp's PolygonPs overload.
	 */
	@Override
	public boolean isIntersection(ShapePs shp) 
	{
		return shp.isIntersection(this);
	}

	@Override
	public boolean isIntersection(BoundsPs bounds) 
	{
		return ISRealizer.isIntersection(bounds, this);
	}
}
