/*
 * Runs a top-down light game on SimpleGamePs. init builds the player, a shared enemy template, a
 * background and a Darkness layer whose holes are the player's lamp and fixed lamp stations. Mouse
 * listeners store the pointer in world coordinates (ex, ey) and a shoot flag, which update reads
 * on each timer tick to aim, move and fire. Lamp diameter is the resource everything trades: shots
 * and enemy contact shrink the player's lamp, stations refill it, and lamp enemies carry light
 * back to stations. render draws the map, both enemy lists and then the darkness over them.
 */
package TorraZo;

import AIPs.FindOnlyAI;

import GUIComponents.FrameAplication;

import AlneBex.SimpleGamePs;

import RalvoRa.Serializator;

import BelraVel.Calculating;
import BelraVel.Randomizer;
import BelraVel.VectorPs;

import LantaVik.Player;

import LorbeZa.FPointPs;
import LorbeZa.LinePs;
import LorbeZa.ShapePs;

import BriveTro.Animation;
import BriveTro.BufferedImagePs;
import BriveTro.SpriteRotator;

import ValreVio.Shooter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JButton;

public class MainGame extends SimpleGamePs<ShapePs> {
	LampPlayer player = null;
	Player enemyImage = null;
	ArrayList<Player> enemys = null;
	LampPlayer lampEnemyImage = null;
	ArrayList<LampPlayer> lampEnemys = null;
	ArrayList<Lamp> lampStations = new ArrayList<Lamp>();
	InformationFrame information;
	boolean shoot = false;
	/**
	 * Last pointer position in world coordinates, written by setMouseXY; update uses it as both
	 * movement target and shot target.
	 */
	int ex, ey;
	Darkness darkness = null;
	
	public static void main(String[] args) {
		new MainGame().start(false);
	}
	
	@Override
	protected void init() {
		/* Read */
		player = new LampPlayer(100, new Lamp(0,0,200, 0.8f));
		player.setRect(300, 300, 50, 50);
		// The same LampPlayer becomes both enemyImage and lampEnemyImage, so addLampEnemy can cast
		// clones of lampEnemyImage to LampPlayer.
		LampPlayer enemyImage = new LampPlayer(20, new Lamp(0,0,200, 0.8f));
		enemyImage.setRect(500, 500, 80, 80);
		this.enemyImage = enemyImage;
		lampEnemyImage = enemyImage;
		enemys = new ArrayList<Player>();
		lampEnemys = new ArrayList<LampPlayer>();
		BufferedImagePs background = new BufferedImagePs("Backgrounds/ice2.png", BufferedImage.TYPE_INT_RGB);
		background.setRect(getCam());
		// read needs player and enemyImage to exist already, since it loads and rotates their
		// sprites.
		read();
		
		/* Add to map */
		map.add(background);
		map.add(player);
		
		//darkness
		darkness = new Darkness(getCam());
		//lamp for player
		darkness.getLamps().add(player.getLamp());
		//mouse contol
		frame.addMouseMotionListener(new MouseEar());
		frame.addMouseListener(new MouseClickEar());
		
		//lamp stations
		lampStations.add(new Lamp(500, 500, 150));
		for (Lamp lamp : lampStations) {
			darkness.getLamps().add(lamp);
		}
	}
	protected void read() {
		player.load(6,1, "Chars/robot.bmp", Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB);
		SpriteRotator.rotate(90, player);
		player.makeTranslucent(Color.white);
		player.startAnimation(100);
		
		enemyImage.load(4,1, "Chars/treemonster.bmp", Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB);
		SpriteRotator.rotate(-90, enemyImage);
		enemyImage.makeTranslucent(Color.white);
		enemyImage.startAnimation(100);
		
		Shooter shooter = new Shooter();
		BufferedImagePs img = new BufferedImagePs("Other/light1.png", BufferedImage.TYPE_INT_ARGB);
		img.setRect(0,0,20,20);
		shooter.setAmmo(img);
		shooter.setDamage(5);
		shooter.setShot_speed(10);
		shooter.setWeapon_player_distance(20);
		
		Serializator.serializeObject(shooter, "EditorRessource/Weapons/shooter");
		Serializator.serializeObject(shooter, "EditorRessource/Weapons/shooter1");
		Serializator.serializeObject(shooter, "EditorRessource/Weapons/shooter23");
		Serializator.serializeObject(shooter, "EditorRessource/Weapons/shooter44");
		
		player.getWeapons().add(shooter);
	}
	
	@Override
	protected void update() {
		//shooting costs lamp-diameter
		if(shoot && player.getLamp().getDiameter() > 1) { player.useWeapon(ex, ey); player.getLamp().setDiameter(player.getLamp().getDiameter() - 10); shoot = false; }
		player.update(enemys, null);
		//player moving
		VectorPs speed = Calculating.getVector(player.getX(), player.getY(), ex, ey);
		speed.setDirection((int) speed.getAngle(), 5);
		player.setGraphicsRotation((int) speed.getAngle());
		LinePs pline = new LinePs(ex,ey, player.getX(), player.getY());
		// The player moves only while the pointer is more than 150 units from its top-left corner,
		// so it stops short of the cursor.
		if(pline.getLength() > 150) player.translate(speed);
		//enemys movementat
		for (int n = 0; n < enemys.size(); n++) {
			Player e = enemys.get(n);
			// Contact costs 20 diameter and drops a lamp enemy at the spot; setting health to 0
			// makes the next check remove this enemy in the same pass.
			if(e.contains(player.getCenterP())) {
				player.getLamp().setDiameter(player.getLamp().getDiameter() - 20);
				addLampEnemy(e.getX(), e.getY());
				e.setHealth(0);
			}
			if(e.getHealth() <= 0) {
				// The index steps back, so the next enemy moves up to n and is not skipped.
				enemys.remove(n--).stopAnimation();
			} else {
				speed = Calculating.getVector(e.getX(), e.getY(), player.getX(), player.getY());
				speed.setDirection((int) speed.getAngle(), 2);
				e.setGraphicsRotation((int) speed.getAngle());
				e.translate(speed);
			}
		}
		//lamp enemys
		for (int n = 0; n < lampEnemys.size(); n++) {
			LampPlayer enemy = lampEnemys.get(n);
			// Each lamp enemy moves by its own translation, whose AI was given a station's center
			// in addLampEnemy.
			enemy.translate();
			enemy.update(null, null);
			enemy.setGraphicsRotation((int) enemy.getTranslation().getAngle());
			for (Lamp lamp : lampStations) {
				// Reaching a station grows it by 40 and turns the lamp enemy back into a normal
				// enemy; n-- keeps the next enemy from being skipped, and break stops checking
				// stations for the removed one.
				if(enemy.contains(lamp.getCenterP())) {
					lamp.setDiameter(lamp.getDiameter() + 40);
					addEnemy(enemy.getX(), enemy.getY());
					lampEnemys.remove(n--).stopAnimation();
					break;
				}
			}
		}
		//lamp station recharging
		for (Lamp lamp : lampStations) {
			// While the player's center is inside a station and its lamp is below 500, 10 diameter
			// moves from station to player each tick, up to 400 per second at 40 ticks.
			if(lamp.contains(player.getCenterP()) && player.getLamp().getDiameter() < 500) {
				player.getLamp().setDiameter(player.getLamp().getDiameter() + 10);
				lamp.setDiameter(lamp.getDiameter() - 10);
			}
		}
		//spawns
		if(enemys.size() <= 10 && Math.random() * 200 < 2) addEnemy(Randomizer.getRandomSidePt(getCam(), enemyImage.getWidth(), enemyImage.getHeight()));
	}
	public void addEnemy(FPointPs pt) { addEnemy(pt.x, pt.y); }
	public void addEnemy(float x, float y) {
		if(enemyImage!=null) {
			Player clone = enemyImage.clone();
			clone.setLocation(x, y);
			enemys.add(clone);
		} else System.err.println("No EnemyImage defined!");
	}
	public void addLampEnemy(float x, float y) {
		if(lampEnemyImage!=null) {
			if(!lampStations.isEmpty()) {
				LampPlayer clone = (LampPlayer) lampEnemyImage.clone();
				clone.setLocation(x, y);
				// (int)(random*size) picks an index from 0 to size-1; the isEmpty check above
				// keeps this from running on an empty list.
				Lamp lamp = lampStations.get((int)(Math.random()*lampStations.size()));
				clone.setAi(new FindOnlyAI(lamp.getCenterP()));
				lampEnemys.add(clone);
			} else System.err.println("No LampStations defined!");
		} else System.err.println("No LampEnemyImage defined!");
	}
	
	@Override
	protected void render(Graphics2D g) {
		super.render(g);
		for (Player e : enemys) { e.fill(g); }
		for (Player e : lampEnemys) { e.fill(g); }
		// Drawn last so the dark layer covers everything painted before it.
		darkness.fill(g);
		JButton button = new JButton();
		button.paintComponents(g);
	}
	
	//=================STUFF=================
	private class MouseEar implements MouseMotionListener {
		public void mouseDragged(MouseEvent e) {
			setMouseXY(e.getX(), e.getY());
		}
		public void mouseMoved(MouseEvent e) {
			setMouseXY(e.getX(), e.getY());
		}
	}
	private class MouseClickEar implements MouseListener {
		public void mouseClicked(MouseEvent e) {}
		public void mouseEntered(MouseEvent e) {}
		public void mouseExited(MouseEvent e) {}
		/**
		 * Only a press sets the flag; update clears it after firing.
		 */
		public void mousePressed(MouseEvent e) { shoot = true; }
		public void mouseReleased(MouseEvent e) {}
	}
	private void setMouseXY(int mx, int my) {
		// Undoes the cam transform: divide by scale, then add the cam offset. With scale 2 and cam
		// x 100, screen x 300 gives 300/2+100 = 250.
		ex = (int) ((mx/getCam().getScaleX())+getCam().getX());
		ey = (int) ((my/getCam().getScaleY())+getCam().getY());
	}
	
	
	
	//=================INNER CLASSES=================
	public class InformationFrame extends FrameAplication {
		private static final long serialVersionUID = -896052885080867878L;
		public InformationFrame(int width, int height) {
			super(width, height);
		}
		
	}
}
