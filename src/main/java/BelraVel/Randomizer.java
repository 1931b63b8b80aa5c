/*
 * Draws random points for a bounds rectangle using Math.random, either inside it with room left
 * for an lX by lY extent, or just outside one of its four sides.
 */
package BelraVel;

import LorbeZa.BoundsPs;
import LorbeZa.FPointPs;

/*
 * Generates random points relative to given bounds.
 */

public class Randomizer {

    public static FPointPs getRandomSidePt(BoundsPs space, float lX, float lY) {

        int side = (int) (Math.random() * 4);

        float x = (float) (Math.random() * space.getWidth() + space.getX());
        float y = (float) (Math.random() * space.getHeight() + space.getY());
        // Side 0 puts y lY above the top edge and side 1 puts x lX left of the left edge; sides 2
        // and 3 put the point exactly on the bottom or right edge, keeping the other random
        // coordinate.
        switch(side) {
            case 0:
                y = space.getY() - lY;
                break;
            case 1:
                x = space.getX() - lX;
                break;
            case 2:
                y = space.getY() + space.getHeight();
                break;
            case 3:
                x = space.getX() + space.getWidth();
        }

        return new FPointPs(x, y);

    }

    public static FPointPs getRandomPt(BoundsPs space, float lX, float lY) {

        // Subtracting lX keeps x in [X, X+width-lX); width 100 and lX 10 give x below X+90.
        float x = (float) (Math.random() * (space.getWidth() - lX) + space.getX());
        float y = (float) (Math.random() * (space.getHeight() - lY) + space.getY());

        return new FPointPs(x, y);

    }

}
