/*
 * Runs an arena round on the game loop inherited from SimpleGamePs. init() builds the player and
 * the templates, and each update() does the following in order: it steers the player toward the
 * cursor in world coordinates, advances enemies and spell circles, spawns new ones, fires any
 * queued shot and bounces the circles. The mouse callbacks only store the cursor and a shoot flag,
 * and update() consumes them, so input takes effect once per tick. Enemies, circles and the
 * replacements for defeated enemies are all clones of templates built in init(). render() draws
 * enemies and circles over the map, which holds only the background and the player.
 */
package LormeLor;

import AIPs.EscapeOnlyAI;

import AlneBex.CamPs;
import AlneBex.SimpleGamePs;

import BelraVel.VectorPs;

import LantaVik.Player;

import LorbeZa.BoundsPs;
import LorbeZa.FPointPs;
import LorbeZa.ShapePs;

import BriveTro.Animation;
import BriveTro.BufferedImagePs;
import BriveTro.SpriteRotator;

import ValreVio.DeathZone;
import ValreVio.PushingRay;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

/**
 * Ein Arena-Game: Der Player folgt dem Mauszeiger, Kreise prallen an den Kamerarändern ab
 * und Gegner erscheinen in regelmäßigen Abständen am Rand der Kamera.
 */
public class MainGame extends SimpleGamePs<ShapePs> {

    /**
     * Single static instance; main only calls start(true) on it.
     */
    final static MainGame mg = new MainGame();

    ArrayList<Player> circles = new ArrayList<Player>();
    /**
     * Template for spell circles; addCircle() does nothing while it is null.
     */
    Player circleImage = null;

    ArrayList<Player> enemys = new ArrayList<Player>();
    ArrayList<Player> changedPlayers = new ArrayList<Player>();  //Vorlagen, in die besiegte Gegner verwandelt werden.
    /**
     * Template cloned for each new enemy; the spawn in update() is skipped while it is null.
     */
    Player enemyImage = null;

    Player player = null;
    /**
     * Cursor position in world coordinates. setMouseXY writes it from the mouse callbacks, and
     * update() reads it as both the steering target and the shot target.
     */
    int ex, ey;

    long wastedTime = 0; //Nur zur Herstellung eines Taktes.
    boolean shoot;  //Wird beim Ziehen der Maus gesetzt und im nächsten update() ausgeführt.

    public static void main(String[] args) {
        mg.start(true);
    }

    @Override
    protected void init() {

        final BufferedImagePs bg = new BufferedImagePs("Sprites/Backgrounds/feld.png", BufferedImage.TYPE_INT_ARGB);
        bg.setRect(getCam());
        getMap().add(bg);

        // The pig only becomes a replacement template for defeated enemies, so it goes into
        // changedPlayers and not onto the map.
        Player pig = new Player(0);
        pig.load(4, 1, "Sprites/Animals/pig.png", Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB);
        pig.setRect(0, 0, 50, 100);
        pig.setTranslation(5, 5);
        pig.startAnimation(100);
        SpriteRotator.rotateSuited(-90, pig);
        changedPlayers.add(pig);

        player = new Player(50);
        player.load(4, 1, "Sprites/FreklDark/wizardspr.bmp", Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB);
        player.startAnimation(100);
        player.setRect(800, 800, 80, 80);
        player.makeTranslucent(Color.white);

        // The player's only weapon, fired from update() after a drag has set shoot.
        PushingRay rp = new PushingRay();
        rp.setAcceleration(0.01f);
        player.getWeapons().add(rp);
        SpriteRotator.rotateSuited(90, player);

        circleImage = new Player(0);
        circleImage.load(3, 1, "Sprites/Spells/spell2.png", Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB);
        circleImage.startAnimation(100);
        circleImage.setRect(0, 0, 100, 100);
        circleImage.setTranslation(3, 3);
        // The circle template gets a DeathZone; update() runs each circle against the player and
        // the enemies.
        circleImage.getWeapons().add(new DeathZone(circleImage));

        Player pl = new Player(50);
        pl.load(4, 1, "Sprites/FreklDark/Treedragon/treedragonanim.bmp", Animation.TYPE_BUFFERED_IMG, BufferedImage.TYPE_INT_ARGB);
        pl.startAnimation(100);
        pl.setRect(800, 800, 80, 80);
        pl.makeTranslucent(Color.white);
        SpriteRotator.rotate(-90, pl);
        pl.getWeapons().add(new DeathZone(pl));
        // Kept only as a spawn template and never added to the map itself.
        enemyImage = pl;

        getMap().add(player);
        // The listener reports frame pixels, which setMouseXY converts to world coordinates.
        frame.addMouseMotionListener(new MouseEar());

        // One circle exists from the start, and update() adds another on its first tick because
        // wastedTime starts at 0.
        addCircle();
    }



    public void addCircle() {
        if(circleImage != null) {
            // The clone starts at the camera centre and keeps the template's translation length as
            // its speed, in a random direction from 0 to 359 degrees.
            Player c = circleImage.clone();
            c.setLocation(getCam().getCenterP());
            c.setDirection((int) (Math.random() * 360), c.getTranslation().getLength());

            circles.add(c);
        }
    }




    @Override
    protected void render(Graphics2D g) {
        // Drawn after super.render so enemies and circles appear above the map contents.
        super.render(g);

        Player d = null;
        for(int n = 0; n < enemys.size(); n++) {
            d = enemys.get(n);
            if(d != null) d.fill(g);
        }

        ShapePs c = null;
        for(int n = 0; n < circles.size(); n++) {
            c = circles.get(n);
            if(c != null) c.fill(g);
        }
    }


    @Override
    protected void update() {

        /*Richtung des Players abhängig vom Mauszeiger.*/
        BoundsPs bounds = player.getBounds();
        // The enlarged, shifted bounds act as a dead zone: while the cursor is inside them, the
        // player stops.
        bounds.scale(1.2f);  //Vergrößern
        bounds.setLocation(bounds.getX()-10, bounds.getY()-10);  //Verschieben
        if(!bounds.contains(ex, ey)) {
            // Angle of the vector from the player to the cursor, used both as the heading at speed
            // 8 and as the sprite rotation.
            final int d = (int) new VectorPs(ex-player.getX(), ey-player.getY()).getAngle();
            player.setDirection(d, 8);
            player.setGraphicsRotation(d);
        }else {
            player.setTranslation(0, 0);
        }
        player.translate();
        player.update(circles, null);

        // On death, the current number of circles is printed and the game pauses.
        if(player.getHealth() <= 0) {
            System.out.println(circles.size());
            setPaused(true);
        }

        // At first pl holds only the player, so enemies update against the player; the enemies are
        // appended later for the circles.
        final ArrayList<Player> pl = new ArrayList<Player>();
        pl.add(player);

        /*Update der einzelnen Gegner.*/
        for(int n = 0; n < enemys.size(); n++) {
            // A defeated enemy is removed once it is off camera; otherwise it is swapped for a
            // clone of a random template and given an EscapeOnlyAI.
            if(enemys.get(n).getHealth() <= 0) {
                if(!getCam().isIntersection(enemys.get(n))) {  //Besiegte Gegner außerhalb der Kamera werden entfernt.
                    // n-- undoes the index shift caused by remove, so the next enemy is not
                    // skipped.
                    enemys.remove(n--);
                    continue;
                }
                if(!changedPlayers.isEmpty()) { //Besiegter Gegner wird durch eine zufällige Vorlage ersetzt.
                    int z = (int) (Math.random() * changedPlayers.size());
                    // The template itself is moved to the defeated enemy's position before it is
                    // cloned.
                    changedPlayers.get(z).setLocation(enemys.get(n).getX(), enemys.get(n).getY());
                    enemys.set(n , changedPlayers.get(z).clone());
                }
                // Applies to whatever now sits at index n: the replacement if a template existed,
                // otherwise the defeated enemy itself.
                enemys.get(n).setAi(new EscapeOnlyAI());
            }
            enemys.get(n).update(pl, null);
            enemys.get(n).translate();
            // The sprite faces its direction of motion.
            enemys.get(n).setGraphicsRotation((int) enemys.get(n).getTranslation().getAngle());
        }

        pl.addAll(enemys);
        for(int n = 0; n < circles.size(); n++) {
            circles.get(n).update(pl, null);
        }

        // wastedTime counts ticks from 0, so one enemy and one circle spawn on ticks 0, 100, 200
        // and so on.
        if(wastedTime % 100 == 0  && enemyImage != null) {
            final Player cln = enemyImage.clone();
            // Placed on a random camera edge with translation (4, 4).
            cln.setLocation(getRandomSidePT());
            cln.setTranslation(4, 4);
            enemys.add(cln);
        }
        if(wastedTime % 100 == 0) addCircle();
        wastedTime += 1;

        // Any drag since the last tick fires exactly one shot toward the cursor, however many drag
        // events arrived in between.
        if(shoot) {
            player.useWeapon(ex, ey);
            shoot = false;
        }
        updateCircles();
    }


    /**Bewegt die Kreise und lässt sie an den Kamerarändern abprallen.*/
    protected void updateCircles() {
        // Works on a copy; this local list shadows the field of the same name.
        final ArrayList<ShapePs> circles = new ArrayList<ShapePs>();
        circles.addAll(this.circles);

        ShapePs c = null;
        while(!circles.isEmpty()) {
            c = circles.get(0);  //immer das erste

            if(c != null) {
                BoundsPs b = c.getBounds();

                // Reaching past the top or bottom of the camera flips the vertical speed; for
                // example, translation (3, 3) with the bottom edge past the camera becomes (3,
                // -3).
                if(b.getY() < getCam().getY() || b.getY() + b.getHeight() > getCam().getY() + getCam().getHeight()) {
                    c.translation.setY(c.translation.getY() * -1);
                }
                // The same reflection applies horizontally against the left and right camera
                // edges.
                if(b.getX() < getCam().getX() || b.getX() + b.getWidth() > getCam().getX() + getCam().getWidth()) {
                    c.translation.setX(c.translation.getX() * -1);
                }

                c.translate();
            }
            // Removing the head after each circle ends the loop once every circle in the copy has
            // been handled.
            circles.remove(0);
        }
    }


    public FPointPs getRandomSidePT() {
        final CamPs cam = getCam();
        // Picks a random point in 0 to width by 0 to height; a coin flip then snaps either x or y
        // to a camera edge.
        float x = (float) (Math.random() * cam.getWidth());
        float y = (float) (Math.random() * cam.getHeight());

        if((int) (Math.random() * 2) == 0) {
            // The snap goes to the nearer side of the centre: if centre X is 400, an x of 300
            // becomes the left edge getX().
            if(x < cam.getCenterX()) x = cam.getX();
            else x = cam.getX() + cam.getWidth();
        }else {
            if(y < cam.getCenterY()) y = cam.getY();
            else y = cam.getY() + cam.getHeight();
        }
        return new FPointPs(x, y);
    }







    /**
     * Both callbacks convert the cursor position; only dragging queues a shot.
     */
    private class MouseEar implements MouseMotionListener{
        @Override
        public void mouseDragged(MouseEvent e) {
            setMouseXY(e.getX(), e.getY());
            shoot = true;
        }

        @Override
        public void mouseMoved(MouseEvent e) {
            setMouseXY(e.getX(), e.getY());
        }
    }

    private void setMouseXY(int mx, int my) {
        // Converts screen to world by dividing by the camera scale and adding the camera offset;
        // for example, mx 200 with scale 2 and camera x 100 gives ex 200.
        ex = (int) ((mx / getCam().getScaleX()) + getCam().getX());
        ey = (int) ((my / getCam().getScaleY()) + getCam().getY());
    }




}
