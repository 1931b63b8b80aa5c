package BriveTro;

/**
 * This Destroyer can be used to call an destroy method of the destroyable object.
 */
public class Destroyer {
	
	/**
	 * Destroys an object if you have implemented.
	 * Thus, it tries to remove this object as destroyable and also to cast. If the object is destroyable, it is destroyed.
	 * @param obj the object that there is to destroy
	 * @see Destroyable
	 */
	public void destroyShape(Object obj) {
		try {
			// Objects not implementing Destroyable are ignored silently; a null obj casts fine and
			// then throws NullPointerException.
			Destroyable destroyable = (Destroyable)obj;
			destroyable.destroy();
		} catch(ClassCastException e) {
		}
	}
}
