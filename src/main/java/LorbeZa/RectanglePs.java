/*
 * Rectangle held as a four-vertex PolygonPs, built from a corner plus width and height. Width,
 * height and area are measured again from its first edges, so they stay right after rotation.
 */
package LorbeZa;

public class RectanglePs extends PolygonPs
{
	private static final long serialVersionUID = 3254205403079277803L;

	public RectanglePs()
	{
		setDimensions(0, 0, 0 , 0);
	}
	
	public RectanglePs(float x, float y, float width, float height)
	{
		setDimensions(x, y, width, height);
	}
	
	/**
	 * Corners run (x,y), (x+width,y), (x+width,y+height), (x,y+height), and new arrays replace any
	 * earlier ones.
	 */
	public void setDimensions(float x, float y, float width, float height)
	{
		xpoints = new float[4];
		ypoints = new float[4];
		
		xpoints[0] = x;
		ypoints[0] = y;
		xpoints[1] = x+width;
		ypoints[1] = y;
		xpoints[2] = x+width;
		ypoints[2] = y+height;
		xpoints[3] = x;
		ypoints[3] = y+height; 
		
		npoints = 4;
	}
	
	/**
	 * Length of the edge from vertex 0 to vertex 1, so it stays correct after rotation.
	 */
	public float getWidth()
	{
		LinePs l = new LinePs(xpoints[0], ypoints[0], xpoints[1], ypoints[1]);
		
		return l.getLength();
	}
	
	public float getHeight()
	{
		LinePs l = new LinePs(xpoints[0], ypoints[0], xpoints[3], ypoints[3]);
		
		return l.getLength();
	} 
	
	/**
	 * Width times height, so 3 by 4 gives 12; unlike the inherited shoelace area it does not
	 * depend on vertex order.
	 */
	@Override
	public float getArea()
	{
		return getWidth()*getHeight();
	}
	
	@Override
	public String getType() 
	{
		return "RectanglePs";
	}
}
