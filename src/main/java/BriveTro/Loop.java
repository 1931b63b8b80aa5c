package BriveTro;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * This class can be used to animate each QL
 * It provides all the controlling methods, such as start, stop, sleep, time,
 * and some basic functions.
 * With all this and the protected update method you can realize an animation.
 * This is in fact to the Thread.sleep(Time) essentially.
 */
public abstract class Loop implements Runnable, Serializable{

	private static final long serialVersionUID = -3804086392954837126L;
	
	/**
	 * Before actually updating the showActive Image is first determined whether the updatePaused.
	 */
	protected boolean paused;
	
	/**
	 * Volatile, so stop() from another thread is seen by the loop thread.
	 */
	private volatile boolean running = false;
	
	/**
	 * sleepTime is responsible for a given animation (thread.sleep(sleepTime))
	 */
	protected long sleepTime = 100;
	
	/**
	 * is necessary for the object to be paused or restarted at any time.
	 */
	protected transient volatile Thread thread = null;
	
	/**
	 * start() starts a new thread if necessary
	 */
	public synchronized void start() {
		// A second start while a thread exists only prints a stack trace; nothing is thrown to the
		// caller.
		if(thread == null) {
			try{
				running = true;
				thread = new Thread(this);
				thread.start();
			} catch(OutOfMemoryError e) {
				e.printStackTrace();
			}
		} else {
			try {
				throw new RuntimeException("This ThreadPs is currently running!");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * while running, calls update() every cycle unless paused
	 * and then sleeps for sleepTime.
	 */
	@Override
	public void run() {
		paused = false;
		
		//loop until stop() is called; a thread that stop() released ends even if start() runs again
		while(running && thread == Thread.currentThread()) {
			if(!paused) {
				//responsible for the change, or the update ...
				update();
			}
			
			try{
				//the sleep is used to determine how often the 
				//update will be called = thread sleep...
				Thread.sleep(sleepTime);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} //while end
		
		// Ending the loop clears thread so start() can launch a new one; a released thread leaves
		// the state of the new one alone.
		synchronized(this) {
			if(thread == Thread.currentThread()) {
				running = false;
				thread = null;
			}
		}
	}
	
	/**
	 * Update must always be implemented.
	 * Update could, for example, a new image of the animation active.
	 * Each thread-cycle is this used.
	 */
	protected abstract void update();
	
	/**
	 * paused  to check, if the loop is paused or not.
	 * @return paused
	 */
	public boolean isPaused(){
		return paused;
	}
	
	public void setPaused(boolean paused) {
		this.paused = paused;
	}
	
	public long getSleepTime() {
		return sleepTime;
	}
	
	public void setSleepTime(long sleepTime) {
		this.sleepTime = sleepTime;
	}
	
	/**
	 * stops the loop and releases the thread
	 */
	public void stop() {
		running = false;
		// The thread is not interrupted; it finishes its current sleep before seeing running
		// false.
		thread = null;
	}

	/**
	 * @return true, if this thread is running.
	 */
	public boolean isRunning() {
		return running;
	}
	
	/**
	 * @param s the stream the object is read from.
	 * If the loop was running, continue its work by starting a new thread.
	 */
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		
		// running is serialized, so a loop written while running starts a fresh thread after
		// reading.
		if(isRunning()) {
			start();
		}
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#finalize()
	 */
	@Override
	protected void finalize() throws Throwable {
		stop();
		super.finalize();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	protected Loop clone() throws CloneNotSupportedException {
		final Loop loop = (Loop)super.clone();
		// The clone shares the thread field from the shallow copy, so it is cleared before its own
		// thread is started.
		loop.stop();
		if(isRunning()) {
			loop.start();
		}
		
		return loop;
	}
	
}
