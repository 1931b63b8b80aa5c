/*
 * Serializable, mutable pair of int coordinates. The fields are public, so code can change them
 * directly without going through the getters.
 */
package LorbeZa;

import java.io.Serializable;

/**
 * A point with int coordinates.
 */
public class NPointPs implements Serializable {
	
	private static final long serialVersionUID = 3148857395063405519L;
	public int x;
	public int y;
	
	public NPointPs(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	public int getX(){
		return x;
	}
	
	public int getY(){
		return y;
	}
}
