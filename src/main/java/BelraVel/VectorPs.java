/*
 * A mutable 2D float vector, serializable and cloneable, used both as a point and as a direction.
 * The instance methods subtract, sum, factorise and setLength change this vector and return it for
 * chaining. The static getSum, getDif and getProduct instead build new vectors from their
 * arguments' components.
 */
package BelraVel;

import java.io.Serializable;

public class VectorPs implements Cloneable, Serializable {

    private static final long serialVersionUID = -1523238893824017486L;
    public float x;
    public float y;

    public VectorPs() {
    }

    public VectorPs(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getLength() {
        return (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
    }

    public VectorPs setLength(float length) {

        // For a zero vector the factor is infinite or NaN, so both components become NaN.
        float factor = length / this.getLength();
        this.factorise(factor);
        return this;

    }

    public VectorPs factorise(float factor) {

        x *= factor;
        y *= factor;
        return this;

    }

    public VectorPs subtract(VectorPs other) {
        x -= other.x;
        y -= other.y;
        return this;
    }

    public VectorPs sum(VectorPs other) {
        x += other.x;
        y += other.y;
        return this;
    }
    
    public void setDirection(int direction, float speed) {

        // The minus signs make direction 0 point toward negative x and 90 toward negative y; speed
        // 2 at direction 0 gives x = -2, y = 0.
        x = (float) (-speed * Math.cos(Math.toRadians(direction)));
        y = (float) (-speed * Math.sin(Math.toRadians(direction)));

    }

    public float getSlope() {

        if(x == 0)
            return Float.POSITIVE_INFINITY;

        return y / x;

    }
    
    /**
     * Results lie between -90 and 270 and follow setDirection's convention: (-1/0) gives 0, (0/-1)
     * gives 90 and (1/0) gives 180, because atan's -90..90 is shifted by 180 whenever x is not
     * negative.
     */
    public float getAngle() {
    
        float slope = this.getSlope(); float angle;
        if(Float.isInfinite(slope)) {
            angle = 90;
            if(y >= 0)
                angle = angle + 180;
            return angle;
        }
        angle = (float) Math.toDegrees(Math.atan(slope));
        if(x >= 0)
            angle = angle + 180;
        return angle;
    
    }

    public static VectorPs getSum(VectorPs self, VectorPs other) {

        return new VectorPs(self.x + other.x, self.y + other.y);

    }

    public static VectorPs getDif(VectorPs self, VectorPs other) {

        return new VectorPs(self.x - other.x, self.y - other.y);

    }

    public static VectorPs getProduct(float factor, VectorPs self) {
        return new VectorPs(self.x * factor, self.y * factor);

    }

    public VectorPs clone() {
        return new VectorPs(this.x, this.y);
    }

    public String toString() {
        return "(" + x + "/" + y + ")"; // Point/Vector
    }

}
