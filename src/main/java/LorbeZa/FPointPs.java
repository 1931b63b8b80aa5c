/*
 * Mutable float point that is also a ComponentPs, so it can be held in a MapPs with a zero-size
 * box at its own location. rotate turns it about a pivot with the standard rotation formula.
 */
package LorbeZa;

import LantaVik.ComponentPs;

import java.awt.Graphics2D;

public class FPointPs extends ComponentPs implements Cloneable {
	
	private static final long serialVersionUID = -6397090752966788625L;
	public float x;
	public float y;
	
	//Konstruktoren
	
	public FPointPs()
	{
		
	}

	public FPointPs(float x, float y) {
		this.x = x;
		this.y = y;
	}
	
	//Getters und Setters
	
	public float getX(){
		return x;
	}
	
	public float getY(){
		return y;
	}
	
	public void setLocation(float x, float y){
		this.x = x;
		this.y = y;
	}
	
	public void setLocation(FPointPs pt){
		this.x = pt.getX();
		this.y = pt.getY();
	}
	
	public void setLocation(NPointPs pt){
		this.x = pt.getX();
		this.y = pt.getY();
	}
	
	@Override
	public FPointPs clone(){
		try {
			// Implementing Cloneable lets Object.clone copy x and y; on failure the trace is
			// printed and null returned.
			return (FPointPs) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public String getType(){
		return "Point2D";
	}

	//Methoden
	public void draw(Graphics2D g) {
		g.fillOval((int) (x-3), (int) (y-3), 5, 5);
	}
	
	public void printProperties(){
		System.out.println("[ "+x+","+y+"]");
	}

	
	public void rotate (int degree, float mx, float my){
		float dgr = (float) Math.toRadians(degree);
		// Rotation about (mx, my): point (2,0), pivot (0,0) and 90 degrees give about (0,2).
		float xNew= (float) ((getX()-mx) * Math.cos(dgr) - (getY()-my) * Math.sin(dgr)+mx);
		float yNew=(float) ((getX()-mx) * Math.sin(dgr) + (getY()-my) * Math.cos(dgr)+my);
		setLocation(xNew,yNew);
	}
	
	public void rotate(int degree, FPointPs mpt){//mx und my sind der Punkt um den herumgedreht wird
		rotate(degree, mpt.getX(), mpt.getY());
	}

	@Override
	public void fill(Graphics2D g) {
		// Offset 3 with size 5 puts the dot's center half a pixel left of and above the point.
		g.fillOval((int) (x-3), (int) (y-3), 5, 5);
	}

	@Override
	public BoundsPs getBounds() {
		return new BoundsPs(x,y,0,0);
	}
	
}
