package BelraVel;

public class Calculating {

    /**
     * The vector from the first point to the second.
     */
    public static VectorPs getVector(float x1, float y1, float x2, float y2) {
        // Example: from (1,2) to (4,6) gives the vector (3,4).
        return new VectorPs(x2 - x1, y2 - y1);
    }

    /**
     * Symmetric: swapping the points flips the vector but keeps the length, 5 for the example
     * above.
     */
    public static float getDistance(float x1, float y1, float x2, float y2) {
        return getVector(x1, y1, x2, y2).getLength();
    }

}
