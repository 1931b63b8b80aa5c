/*
 * Checks intersection and containment between bounds, circles, lines, polygons and groups, one
 * pair at a time and often both ways. Shapes that only touch at an edge count as apart.
 */
package LorbeZa;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ShapesTest {

	/**
	 * Right triangle with its right angle at x,y and legs of the given size along +x and +y.
	 */
	static PolygonPs triangle(float x, float y, float size) {
		return new PolygonPs(new float[] { x, x + size, x }, new float[] { y, y, y + size });
	}

	@Test
	void boundsIntersectBounds() {
		BoundsPs b = new BoundsPs(0, 0, 10, 10);
		assertTrue(b.isIntersection(new BoundsPs(5, 5, 10, 10)));
		assertTrue(b.isIntersection(new BoundsPs(2, 2, 2, 2)));
		// The boxes share only the edge x = 10, which must not count.
		assertFalse(b.isIntersection(new BoundsPs(10, 0, 10, 10)));
		assertFalse(b.isIntersection(new BoundsPs(20, 20, 5, 5)));
	}

	@Test
	void circleIntersectsCircle() {
		CirclePs c = new CirclePs(0, 0, 20);
		// The circle results fit reading 0,0,20 as the corner of a 20 box, with centre 10,10 and
		// radius 10. Then 20,0,20 sits 20 away from the first circle's centre and only touches it.
		assertTrue(c.isIntersection(new CirclePs(15, 0, 20)));
		assertTrue(c.isIntersection(new CirclePs(5, 5, 4)));
		assertFalse(c.isIntersection(new CirclePs(20, 0, 20)));
		assertFalse(c.isIntersection(new CirclePs(50, 50, 20)));
	}

	@Test
	void circleIntersectsBounds() {
		CirclePs c = new CirclePs(0, 0, 20);
		// The box's nearest point to the centre 10,10 is 15,10, which is 5 away, inside the
		// radius.
		assertTrue(c.isIntersection(new BoundsPs(15, 5, 20, 10)));
		assertTrue(new BoundsPs(15, 5, 20, 10).isIntersection(c));
		// The second box lies wholly inside the circle, and the third wholly contains it, with no
		// edge crossing in either case; both must count.
		assertTrue(c.isIntersection(new BoundsPs(8, 8, 4, 4)));
		assertTrue(c.isIntersection(new BoundsPs(-10, -10, 40, 40)));
		assertFalse(c.isIntersection(new BoundsPs(30, 30, 5, 5)));
	}

	@Test
	void lineIntersectsLinesCirclesAndBounds() {
		LinePs line = new LinePs(0, 0, 10, 10);
		assertTrue(line.isIntersection(new LinePs(0, 10, 10, 0)));
		assertTrue(new LinePs(5, -5, 5, 20).isIntersection(line));
		// This line runs parallel to the first, 5 higher, and never meets it.
		assertFalse(line.isIntersection(new LinePs(0, 5, 10, 15)));
		assertFalse(line.isIntersection(new LinePs(20, 0, 30, -10)));

		assertTrue(new CirclePs(0, 0, 20).isIntersection(new LinePs(-5, 10, 30, 10)));
		assertTrue(new CirclePs(0, 0, 20).isIntersection(new LinePs(8, 10, 12, 10)));
		assertFalse(new CirclePs(0, 0, 20).isIntersection(new LinePs(30, 0, 30, 40)));

		assertTrue(new BoundsPs(0, 0, 10, 10).isIntersection(new LinePs(-5, 5, 15, 5)));
		// A segment wholly inside the box crosses no edge yet must still count.
		assertTrue(new BoundsPs(0, 0, 10, 10).isIntersection(new LinePs(2, 2, 4, 4)));
		assertFalse(new BoundsPs(0, 0, 10, 10).isIntersection(new LinePs(20, 0, 20, 10)));
	}

	@Test
	void polygonIntersectsEveryKind() {
		PolygonPs p = triangle(0, 0, 20);
		// Covers partial overlap, a small triangle inside in both orders, and one far away.
		assertTrue(p.isIntersection(triangle(5, 5, 20)));
		assertTrue(p.isIntersection(triangle(1, 1, 5)));
		assertTrue(triangle(1, 1, 5).isIntersection(p));
		assertFalse(p.isIntersection(triangle(30, 30, 5)));

		assertTrue(p.isIntersection(new CirclePs(5, 5, 10)));
		// This circle, centred at 4,4 with radius 2 under the same reading, lies wholly inside the
		// triangle.
		assertTrue(p.isIntersection(new CirclePs(2, 2, 4)));
		assertFalse(p.isIntersection(new CirclePs(40, 40, 10)));

		assertTrue(p.isIntersection(new LinePs(-5, 5, 30, 5)));
		assertTrue(p.isIntersection(new LinePs(2, 2, 4, 4)));
		assertFalse(p.isIntersection(new LinePs(30, 0, 30, 20)));

		assertTrue(p.isIntersection(new BoundsPs(5, -5, 10, 10)));
		assertTrue(p.isIntersection(new BoundsPs(2, 2, 3, 3)));
		assertTrue(new BoundsPs(2, 2, 3, 3).isIntersection(p));
		// The box wholly contains the triangle.
		assertTrue(new BoundsPs(-5, -5, 40, 40).isIntersection(p));
		assertFalse(p.isIntersection(new BoundsPs(30, 30, 10, 10)));
	}

	@Test
	void polygonCentreAveragesItsFirstNPoints() {
		// Only the first 3 of the 4 points are used. Their average, (0 + 30 + 0) / 3 = 10 in x and
		// in y, leaves out the point at 100,100.
		PolygonPs p = new PolygonPs(new float[] { 0, 30, 0, 100 }, new float[] { 0, 0, 30, 100 }, 3);
		assertEquals(10, p.getCenterX(), 0.001f);
		assertEquals(10, p.getCenterY(), 0.001f);
	}

	@Test
	void groupIntersectsWhenAChildDoes() {
		ShpGroupPs group = new ShpGroupPs();
		group.add(new BoundsPs(0, 0, 10, 10));
		group.add(new CirclePs(50, 0, 10));
		// 52,2 lies within the circle child only, and the group must report the hit in both
		// orders.
		assertTrue(group.isIntersection(new BoundsPs(52, 2, 4, 4)));
		assertTrue(new BoundsPs(52, 2, 4, 4).isIntersection(group));
		assertTrue(group.isIntersection(new LinePs(5, -5, 5, 20)));
		assertFalse(group.isIntersection(new BoundsPs(20, 0, 10, 10)));
		// 55,5 falls inside the circle child, while 30,5 lies in the gap between the two children.
		assertTrue(group.contains(new FPointPs(55, 5)));
		assertFalse(group.contains(new FPointPs(30, 5)));
	}

	@Test
	void groupBoundsSpanItsChildren() {
		ShpGroupPs group = new ShpGroupPs();
		group.add(new BoundsPs(10, 5, 20, 10));
		group.add(new BoundsPs(50, 20, 30, 10));
		BoundsPs b = group.getBounds();
		// The left edge is 10 and the top 5. The right edges reach 30 and 80 and the bottoms 15
		// and 30, so the span is 70 by 25 and the centre x is 10 + 35 = 45.
		assertEquals(10, b.getX());
		assertEquals(5, b.getY());
		assertEquals(70, b.getWidth());
		assertEquals(25, b.getHeight());
		assertEquals(45, group.getCenterX());

		ShpGroupPs copy = group.clone();
		// Moving the clone must leave the original's children in place, at 10 against 15.
		copy.translate(5, 5);
		assertEquals(10, group.getBounds().getX());
		assertEquals(15, copy.getBounds().getX());
	}

	@Test
	void containsIsStrictInsideTheShape() {
		assertTrue(new BoundsPs(0, 0, 10, 10).contains(new FPointPs(5, 5)));
		// A point on the edge x = 10 is not inside.
		assertFalse(new BoundsPs(0, 0, 10, 10).contains(new FPointPs(10, 5)));
		assertTrue(new BoundsPs(0, 0, 10, 10).contains(new BoundsPs(2, 2, 5, 5)));
		assertFalse(new BoundsPs(0, 0, 10, 10).contains(new BoundsPs(8, 2, 5, 5)));
		assertTrue(new CirclePs(0, 0, 10).contains(new FPointPs(5, 9)));
		assertFalse(new CirclePs(0, 0, 10).contains(new FPointPs(9, 9)));
		// The concave pentagon has a notch cut down to 10,10 from its bottom edge. 10,5 lies above
		// the notch and inside; 10,15 lies in the notch and outside.
		PolygonPs concave = new PolygonPs(new float[] { 0, 20, 20, 10, 0 }, new float[] { 0, 0, 20, 10, 20 });
		assertTrue(concave.contains(new FPointPs(10, 5)));
		assertFalse(concave.contains(new FPointPs(10, 15)));
		assertTrue(new RectanglePs(0, 0, 10, 10).contains(new FPointPs(5, 5)));
		// A line contains a point on its segment, but not one on its extension past the end at
		// 10,10.
		assertTrue(new LinePs(0, 0, 10, 10).contains(new FPointPs(5, 5)));
		assertFalse(new LinePs(0, 0, 10, 10).contains(new FPointPs(15, 15)));
	}
}
