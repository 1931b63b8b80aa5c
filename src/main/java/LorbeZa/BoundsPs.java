/*
 * Axis-aligned rectangle stored as top-left x, y plus width and height in floats, used both as a
 * ShapePs and as the bounding box of other shapes. Drawing casts each value to int. Center, area,
 * edges and containment are derived from the four fields. Intersection tests are handed to
 * ISRealizer or, for a general ShapePs, back to that shape's BoundsPs overload.
 */
package LorbeZa;

import ValbeTo.ISRealizer;

import java.awt.Graphics2D;

public class BoundsPs extends ShapePs {

	private static final long serialVersionUID = -5131697043039056577L;
	//Properties: Location & Drawing Position
	protected float x;
	protected float y;
	protected float width;
	protected float height;
	
	
	//Constructor
	public BoundsPs(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	public BoundsPs()
	{
		
	}


	public BoundsPs(BoundsPs bounds) {
		setRect(bounds);
	}




	//Getters & Setters
	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}
	
	public float getHeight() {
		return height;
	}
	
	public void setHeight(float height) {
		this.height = height;
	}

	
	//Overriding methods from super class
	@Override
	public void draw(Graphics2D g) {
		g.drawRect((int) x, (int) y, (int) width, (int) height);
	}

	@Override
	public void fill(Graphics2D g) {
		g.fillRect((int) x, (int) y, (int) width, (int) height);
	}
	
	public void drawPoints(Graphics2D g) {
		g.fillOval((int) (x-3),(int) (y-3),5,5);
		g.fillOval((int) (x+width-3),(int) (y-3),5,5);
		g.fillOval((int) (x+width-3),(int) (y+height-3),5,5);
		g.fillOval((int) (x-3),(int) (y+height-3),5,5);
	}
	
	@Override
	public BoundsPs getBounds() {
		// Returns a new object, so callers can change the result without moving this rectangle.
		return new BoundsPs(x, y, width, height);
	}
	
	@Override
	public String getType() {
		return "BoundsPs";
	}

	@Override
	public void scale(float factor) {
		// dw and dh are the size changes; moving the corner back by half of each keeps the center
		// fixed, e.g. x 0, width 10, factor 2 gives dw 10, x -5, width 20, center still 5.
		float dw = width * factor - this.width;
		float dh = height * factor - this.height;
		setX(x - dw / 2);
		setY(y - dh / 2);
		setWidth(width + dw);
		setHeight(height + dh);
	}

	@Override
	public void translate(float x, float y) {
		setX(this.x + x);
		setY(this.y + y);
	}

	public void setRect(float x, float y, float width, float height) {
		setX(x);
		setY(y);
		setWidth(width);
		setHeight(height);
	}
	
	public void setRect(BoundsPs bounds)
	{
		setX(bounds.getX());
		setY(bounds.getY());
		setWidth(bounds.getWidth());
		setHeight(bounds.getHeight());
	}

	@Override
	public float getArea(){
		return width*height;
	}

	@Override
	public String toString() {
		return getType()+ "[ " + "Dimensions: " + x +", "+ y+", "+width+", "+ height + "]";
	}

	@Override
	public void setLocation(float x, float y) {
		setX(x);
		setY(y);
	}

	@Override
	public FPointPs getCenterP() {
		return new FPointPs(x+width/2,y+height/2);
	}
	
	public float raySprite(){
		return x+width/2;
	}

	@Override
	public float getCenterX() {
		return x+width/2;
	}
	
	@Override
	public float getCenterY() {
		return y+height/2;
	}

	@Override
	public void rotate(int degree) {
	}
	
	/**
	 * Edges run top, right, bottom, left, each starting where the previous one ends, so the four
	 * lines form a closed loop.
	 */
	public LinePs[] getLines(){
		LinePs[] lines = new LinePs[4];
		lines[0] = new LinePs(x,y,x+width,y);
		lines[1] = new LinePs(x+width,y,x+width,y+height);
		lines[2] = new LinePs(x+width,y+height,x,y+height);
		lines[3] = new LinePs(x,y+height,x,y);
		return lines;
	}
	
	public boolean contains(BoundsPs bounds){
		// Center distances are truncated to int before the test.
		int deltaX = (int) Math.abs(this.getCenterX()-bounds.getCenterX());
		int deltaY = (int) Math.abs(this.getCenterY()-bounds.getCenterY());
		
		// True only when the other box lies strictly inside: this 0,0,100,100 and other
		// 10,10,20,20 give centers 50 and 20, so deltaX 30 < 50 - 10 = 40, and the same holds for
		// y.
		if(deltaX < this.width/2-bounds.width/2 && deltaY < this.height/2-bounds.height/2 ){
			return true;
		}
		return false;
	}

	@Override
	public boolean contains(FPointPs pt) {
		// Strict comparison, so points exactly on an edge are not contained.
		if(Math.abs(pt.x-this.getCenterX()) < this.width/2 &&
				Math.abs(pt.y-this.getCenterY()) < this.height/2 ){
			return true;
		}
		return false;
	}

	@Override
	public boolean isIntersection(PolygonPs poly) {
		return ISRealizer.isIntersection(this,poly);
	}

	@Override
	public boolean isIntersection(LineAbstractPs line) {
		return ISRealizer.isIntersection(this,line);
	}

	@Override
	public boolean isIntersection(BoundsPs bounds) {
		return ISRealizer.isIntersection(this,bounds);
	}

	@Override
	public boolean isIntersection(CirclePs circle) {
		return ISRealizer.isIntersection(circle,this);
	}

	@Override
	public boolean isIntersection(ShapePs shp) {
		// Double dispatch: the other shape's own isIntersection(BoundsPs) picks the concrete test.
		return shp.isIntersection(this);
	}

	@Override
	public void rotate(int degree, float mx, float my) {
		// rotates the center around (mx, my); the size stays the same
		CirclePs circle=new CirclePs(new FPointPs(mx,my),new FPointPs(getCenterX(),getCenterY()));
		// The temporary circle is centered on (mx, my), so getRotatedP turns this rectangle's
		// center around that pivot; the corner is then placed half the size back from the new
		// center.
		FPointPs loc=circle.getRotatedP(degree,getCenterX(),getCenterY());
		setLocation(loc.x-width/2, loc.y-height/2);
	}

}
