package BriveTro;

/**
 * This Class decides if an Object is able to be removed from the Shapesystem.
 * This way the object knows from the others Objects.
 */
public interface Destroyable {
	
	/**
	 * This method must be Implemented in Any Objects which are Destroyable. The Object will call this Method to destroy itself.
	 */
	public void destroy();
}
