/*
 * Circle kept as a square BoundsPs whose corner is the circle's top-left and whose width is the
 * diameter, so position, center and size all come from that one box. Moving, scaling and rotating
 * act on the box, and point tests compare the distance to the radius. getXonCircle and
 * getYonCircle solve the circle equation for where a horizontal or vertical line crosses it.
 * Intersection tests go to ISRealizer or back to the other shape's CirclePs overload.
 */
package LorbeZa;

import ValbeTo.ISRealizer;

import BelraVel.VectorPs;

import java.awt.Graphics2D;

/**
 * Class Circle<br>
 * 
 */

public class CirclePs extends ShapePs {

	private static final long serialVersionUID = 5784250911686312735L;
	private BoundsPs bounds = new BoundsPs();

	public CirclePs() {

	}

	// Constructor

	public CirclePs(float x, float y, float diameter) {
		bounds.setRect(x, y, diameter, diameter);
	}

	public CirclePs(FPointPs pt, FPointPs pt2) {
		float radius = new LinePs(pt.x, pt.y, pt2.x, pt2.y).getLength() * 2;
		bounds.setRect(pt.x - radius, pt.y - radius, radius * 2, radius * 2);
	}

	// Methods a Shape has to override

	@Override
	public void setLocation(float x, float y) {
		// Sets the top-left of the bounding square, not the center.
		bounds.x = x;
		bounds.y = y;
	}

	@Override
	public void scale(float factor) {
		bounds.scale(factor);
	}

	@Override
	public void translate() {
		// translation is an inherited vector field; this applies it once.
		bounds.x += translation.x;
		bounds.y += translation.y;
	}

	@Override
	public void translate(float spX, float spY) {
		bounds.x += spX;
		bounds.y += spY;
	}

	@Override
	public void translate(VectorPs transl) {
		bounds.x += transl.x;
		bounds.y += transl.y;
	}

	public FPointPs getRotatedP(int degree, float ptX, float ptY) {
		float dgr = (float) Math.toRadians(degree);
		float mx = getCenterX();
		float my = getCenterY();

		// Rotation about the circle center: center (0,0), point (1,0) and 90 degrees give about
		// (0,1).
		float x = (float) ((ptX - mx) * Math.cos(dgr) - (ptY - my) * Math.sin(dgr) + mx);
		float y = (float) ((ptX - mx) * Math.sin(dgr) + (ptY - my) * Math.cos(dgr) + my);

		return new FPointPs(x, y);
	}

	// Getters & Setters

	public void setDiameter(float diameter) {
		// Negative diameters are ignored; otherwise the box is rebuilt around the current center.
		if (diameter >= 0) {
			bounds.setRect(getCenterX() - diameter / 2, getCenterY() - diameter / 2, diameter, diameter);
		}
	}

	public float getDiameter() {
		return bounds.width;
	}

	// Methods a Circle has to override

	@Override
	public float getArea() {
		return (float) (Math.pow(bounds.width / 2, 2) * Math.PI);
	}

	@Override
	public boolean contains(FPointPs pt) {
		return contains(pt.getX(), pt.getY());
	}

	// Methods a DrawObject has to override

	@Override
	public void fill(Graphics2D g) {
		// width is used for both sides, since the box is square.
		g.fillOval((int) bounds.x, (int) bounds.y, (int) bounds.width, (int) bounds.width);
	}

	@Override
	public void draw(Graphics2D g) {
		g.drawOval((int) bounds.x, (int) bounds.y, (int) bounds.width, (int) bounds.width);
	}

	public void drawPoints(Graphics2D g) {
		g.fillOval((int) bounds.x - 3, (int) bounds.y - 3, 5, 5);
		g.fillOval((int) this.getCenterX() - 3, (int) this.getCenterY() - 3, 5, 5);

	}

	@Override
	public String getType() {
		return "CirclePs";
	}

	// Necessary Methods for a CirclePs

	public float[] getXonCircle(float y) {

		// Solves (x - cx)^2 + (y - cy)^2 = r^2 for x as x^2 - 2cx x + c = 0, with c holding every
		// term without x.
		float a = 1, b = -2 * this.getCenterX();
		float c = (float) (Math.pow(this.getCenterX(), 2) + Math.pow(y - this.getCenterY(), 2)
				- Math.pow(this.getDiameter() / 2, 2));

		float d = (float) (Math.pow(b, 2) - 4 * a * c);
		// A negative discriminant means the horizontal line at y misses the circle.
		if (d < 0) {
			return null;
		}

		float x1, x2;
		// Larger root first: center (0,0), diameter 2 and y 0 give b 0, c -1, d 4, so 1 and -1.
		x1 = (float) (((-b + Math.sqrt(d)) / 2) * a);
		x2 = (float) (((-b - Math.sqrt(d)) / 2) * a);

		return new float[] { x1, x2 };

	}

	public float[] getYonCircle(float x) {

		// Same quadratic solved for y at a given x; x1 and x2 here hold y values, larger first.
		float a = 1, b = -2 * this.getCenterY();
		float c = (float) (Math.pow(this.getCenterY(), 2) + Math.pow(x - this.getCenterX(), 2)
				- Math.pow(this.getDiameter() / 2, 2));

		float d = (float) (Math.pow(b, 2) - 4 * a * c);
		if (d < 0) {
			return null;
		}

		float x1, x2;
		x1 = (float) (((-b + Math.sqrt(d)) / 2) * a);
		x2 = (float) (((-b - Math.sqrt(d)) / 2) * a);

		return new float[] { x1, x2 };
	}

	@Override
	public boolean contains(float x, float y) {
		LinePs line = new LinePs(this.getCenterX(), this.getCenterY(), x, y);
		// Strict: a point at exactly the radius counts as outside.
		if (line.getLength() < this.getDiameter() / 2) {
			return true;
		}
		return false;
	}

	// Necessary Getters

	@Override
	public BoundsPs getBounds() {
		return (BoundsPs) bounds.clone();
	}

	@Override
	public FPointPs getCenterP() {
		return bounds.getCenterP();
	}

	@Override
	public float getCenterX() {
		return bounds.getCenterX();
	}

	@Override
	public float getCenterY() {
		return bounds.getCenterY();
	}

	@Override
	public String toString() {
		return getType() + "[ " + "Dimensions: " + bounds.x + ", " + bounds.y + ", Diameter: " + getDiameter() + "]";
	}

	@Override
	public void rotate(int degree, float mx, float my) {
		// The box's rotate moves its center around (mx, my) and keeps the diameter.
		bounds.rotate(degree, mx, my);
	}

	@Override
	public boolean isIntersection(LineAbstractPs line) {
		return ISRealizer.isIntersection(this, line);
	}

	@Override
	public boolean isIntersection(PolygonPs poly) {
		return ISRealizer.isIntersection(this, poly);
	}

	@Override
	public boolean isIntersection(CirclePs circle) {
		return ISRealizer.isIntersection(circle, this);
	}

	@Override
	public boolean isIntersection(BoundsPs bounds) {
		return ISRealizer.isIntersection(this, bounds);
	}

	@Override
	public boolean isIntersection(ShapePs shp) {
		return shp.isIntersection(this);
	}
	@Override
	public CirclePs clone() {
		CirclePs circle = (CirclePs) super.clone();

		// Size and position live only in bounds, so the copy is given its own bounds.clone().
		circle.bounds = (BoundsPs) this.bounds.clone();

		return circle;
	}
}
