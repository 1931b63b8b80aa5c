package AlneBex;

import LantaVik.ComponentPs;
import LantaVik.MapPs;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A game driven by a fixed-rate timer: every tick renders, shows the frame, then updates unless
 * paused.
 */
public abstract class SimpleGamePs<T extends ComponentPs> {
	protected Frame frame;
	protected MapPs<T> map = new MapPs<T>();
	protected boolean paused;
	/**
	 * Period in milliseconds between ticks; at 25ms that is 1000/25 = 40 ticks per second.
	 */
	static final long PERIOD = 25; //25ms=40fps (25ms*40=1000ms=1s) ; 30ms=~33fps
	private boolean running = true;
	private float ups;
	private Timer timer;
	
	
	/** Creates the frame, inits the game and starts the update-timer. */
	public void start(boolean fullscreen) {
		// The frame and the cam must exist before init(), because subclasses read getCam() and the
		// frame there.
		initGame(fullscreen);
		init();
		map.clip();
		timer = new Timer();
		// First tick after 10ms, then every PERIOD ms. Ticks run on the timer thread, not the AWT
		// event thread.
		timer.schedule(new Updater(), 10, PERIOD);
	}
	/** Inits all game ressouces and objects which are required to run the game. This method should not create anything concurrent!
	 * All acctions should be possible in def init() mthod. Here you can create Threads and more concurrent objects, but not necessary!*/
	protected abstract void init();
	/** Should only be used in the standart start() methode once. This creates a new frame, optionally undecorated,
	 * and sets up the cam of the map with it. */
	private void initGame(boolean fullscreen) {
		try {
			frame = new Frame();
			//Control closing
			frame.addWindowListener(
	            new WindowAdapter() {
	                public void windowClosing(WindowEvent we)
	                { exit(); }});
			//Setup the size and visibility
			Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
			frame.setSize(d);
			frame.setUndecorated(fullscreen);
			// Must be visible before the CamPs is built, since CamPs.init only creates buffers for
			// a visible frame.
			frame.setVisible(true);
			//Remember causing anme to setup directx! (Use AcceleratedImages!)
			frame.setIgnoreRepaint(true);
			map.setCam(new CamPs(frame));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Only sets a flag; the timer thread cancels and exits at the end of its next tick.
	 */
	public void exit() { running = false; }
	protected void render(Graphics2D g) {
		map.fill(g);
	}
	/** What happens in the logic of your program?*/
	protected abstract void update();
	
	
	//=================GETTER / SETTER=================
	public boolean isPaused() {return paused;}
	public void setPaused(boolean paused) {this.paused = paused;}
	protected float getUPS() {return ups;}
	public MapPs<T> getMap() {return map;}
	public Graphics2D createGraphics() {
		return map.cam.createGraphics();
	}
	public CamPs getCam() {return map.cam;}
	
	
	//==================INNER CLASSES==================
	protected class Updater extends TimerTask {
		@Override
		public void run() {
			//fixed draw-area for cam-rate-speed
			map.refreshClip();
			map.cam.repaint();
			// Order matters: clear, draw, then show. Logic runs after the frame is shown, so the
			// screen lags the state by one tick.
			Graphics2D g = createGraphics();
			render(g);
			g.dispose();
			map.cam.show();
			if (!paused) { update(); }
			// System.exit ends the process once the current tick has finished.
			if (!running) {
				//disables the timer so app will exit
	    		timer.cancel(); frame.dispose(); System.exit(0);
	    	}
		}
	}
}
