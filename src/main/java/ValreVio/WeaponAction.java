/*
 * One trigger in a weapon component. Once a shot has travelled at least distance, it fires the
 * weapon turned by the angle of wVector. The used flag stops it from firing twice.
 */
package ValreVio;

import BelraVel.VectorPs;

import java.io.Serializable;

public class WeaponAction implements Serializable, Cloneable {
	private static final long serialVersionUID = 7241053026189548928L;
	
	private VectorPs wVector = new VectorPs();
	private float distance;
	private boolean used = false;
	
	public WeaponAction(float distance){
		this.setDistance(distance);
	}
	public WeaponAction(float distance, VectorPs wVector) {
		this.setDistance(distance);
		this.setWVector(wVector);
	}
	public float getDistance() {
		return distance;
	}
	public void setDistance(float distance) {
		this.distance = distance;
	}
	public boolean isUsed() {
		return used;
	}
	public void setUsed(boolean used) {
		this.used = used;
	}
	public VectorPs getWVector() {
		return wVector;
	}
	public void setWVector(VectorPs wvector) {
		this.wVector = wvector;
	}
	
	/**
	 * Shallow copy: the clone shares the same wVector object and keeps the current used flag.
	 */
	public WeaponAction clone(){
		try {
			return (WeaponAction) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}
}
