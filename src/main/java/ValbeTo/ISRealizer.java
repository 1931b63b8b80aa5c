/*
 * Static overlap tests and intersection-point solvers for circles, line segments, polygons and
 * axis-aligned bounds. Most shape-pair tests first look for a crossing edge, reducing to the
 * circle-line or line-line solver. They then fall back to a containment check that catches one
 * shape lying wholly inside the other. The line-line solver works on slope and y-intercept forms,
 * treats an infinite slope as a vertical line, and returns only points that both segments contain.
 */
package ValbeTo;

import RalvoRa.FunctionsPs;

import LorbeZa.BoundsPs;
import LorbeZa.CirclePs;
import LorbeZa.FPointPs;
import LorbeZa.LineAbstractPs;
import LorbeZa.LinePs;
import LorbeZa.PolygonPs;

public final class ISRealizer {

    // **********************  is/getIntersection  ************************

    /***************************
     * Circle & Circle
     **************************/

    public static boolean isIntersection(CirclePs circle, CirclePs otherCircle) {

        LinePs line = new LinePs(otherCircle.getCenterP(), circle.getCenterP());

        // Overlap means the center distance is below the sum of the radii, so touching circles do
        // not count; diameters 4 and 6 give a limit of 5.
        if(line.getLength() < (otherCircle.getDiameter() + circle.getDiameter()) / 2)
            return true;
        return false;

    }
    
    /*
     * Solves the circle equation for the line and returns the solutions
     * lying on the line, or null if there are none.
     */
    public static FPointPs[] getIntersectionP(CirclePs circle, LineAbstractPs line) {
        
        // The center (u, v) and radius r come from the bounding box, with the radius taken as half
        // its width.
        BoundsPs bounds = circle.getBounds();
        float u = bounds.getX() + bounds.getWidth()/2; 
        float v = bounds.getY() + bounds.getHeight()/2;
        float r = bounds.getWidth()/2; float t = line.getYIntercept(); float m = line.getSlope();
        FPointPs s1; FPointPs s2;
        
        if(Float.isInfinite(m)) {
            // With x fixed, (x-u)² + (y-v)² = r² becomes a quadratic in y with a = 1 and b = -2v.
            float x = line.getStartL().getX();
            float a = 1;
            float b = -2 * v;
            float c = (float) (Math.pow(x, 2) - 2*x*u + Math.pow(u, 2) + Math.pow(v, 2) - Math.pow(r, 2));
            float d = (float) (Math.pow(b, 2) - 4*a*c);
            
            if(d < 0) {
                return null;
            }
            
            s1 = new FPointPs(x, (float) ((-b + Math.sqrt(d)) / (2*a))); 
            s2 = new FPointPs(x, (float) ((-b - Math.sqrt(d)) / (2*a)));
            
        } else {
            // Substituting y = mx + t into the circle equation gives (1+m²)x² + (2mt - 2u - 2mv)x
            // + (u² + t² - 2tv + v² - r²) = 0.
            float a = (float) (1 + Math.pow(m, 2));
            float b = 2*m*t - 2*u - 2*m*v;
            float c = (float) (Math.pow(u, 2) + Math.pow(t, 2) - 2*t*v + Math.pow(v, 2) - Math.pow(r, 2));
            float d = (float) (Math.pow(b, 2) - 4*a*c);
        
            if(d < 0)
                return null;
            
            float x1 = (float) ((-b + Math.sqrt(d)) / (2*a));
            float x2 = (float) ((-b - Math.sqrt(d)) / (2*a));
            
            s1 = new FPointPs(x1, m*x1 + t); s2 = new FPointPs(x2, m*x2 + t);
            
        }

        // The solutions lie on the infinite line, so each is kept only if the segment contains it;
        // a tangent gives two equal points, returned twice.
        if(line.contains(s1) && line.contains(s2))
            return new FPointPs[]{s1, s2};
        else if(line.contains(s1))
            return new FPointPs[]{s1};
        else if(line.contains(s2))
            return new FPointPs[]{s2};
        
        return null;
        
    }

    /**************************
     * Circle & Line
     **************************/

    public static boolean isIntersection(CirclePs circle, LineAbstractPs line) {
        
        // A segment wholly inside the circle yields no points, so its center point lying in the
        // circle also counts.
        if(getIntersectionP(circle, line) == null && !circle.contains(line.getCenterP()))
            return false;
        
        return true;
        
    }

    /**************************
     * Circle & Polygon
     **************************/

    public static boolean isIntersection(CirclePs circle, PolygonPs poly) {

        for(LinePs l: poly.getLines()) {
            if(ISRealizer.isIntersection(circle, l))
                return true;
        }
        // Without an edge crossing, either the polygon sits inside the circle, found by its first
        // vertex, or the circle sits inside the polygon, found by its center.
        if(!circle.contains(poly.getXpoints()[0], poly.getYpoints()[0])
                && !poly.contains(circle.getCenterP()))
            return false;

        return true;

    }

    /**************************
     * Line & Line
     *************************/

    public static FPointPs getIntersectionP(LineAbstractPs line, LineAbstractPs otherLine) {

        float m1 = line.getSlope(); float m2 = otherLine.getSlope();
        float t1 = line.getYIntercept(); float t2 = otherLine.getYIntercept();
        FPointPs s;
        
        // Slopes within 0.01 of each other are treated as parallel, so overlapping collinear
        // segments report no point.
        if(FunctionsPs.isNearly(m1, m2, 0.01)) {
            return null;
        }
        if(Float.isInfinite(m2)) {
            // The other line is vertical, so the crossing lies at its startX on this line.
            s = new FPointPs(otherLine.startX, m1*otherLine.startX + t1);
            
            if(otherLine.contains(s) && line.contains(s))
                return s;
            return null;
        }
        if(Float.isInfinite(m1)) {
            s = new FPointPs(line.startX, m2*line.startX + t2);
            
            if(otherLine.contains(s) && line.contains(s))
                return s;
            return null;
        }

        // This equates m1·x + t1 with m2·x + t2; y = x and y = -x + 2 give x = 1 and the point (1,
        // 1).
        float x = (t1 - t2) / (m2 - m1);
        s = new FPointPs(x, m2*x + t2);

        if(otherLine.contains(s) && line.contains(s))
            return s;
        return null;

    }

    public static boolean isIntersection(LineAbstractPs line, LineAbstractPs otherLine) {

        if(getIntersectionP(line, otherLine) != null)
            return true;

        return false;

    }

    /**************************
     * Line & Polygon
     **************************/

    public static boolean isIntersection(PolygonPs poly, LineAbstractPs line) {

        for(LinePs l: poly.getLines()) {
            if(ISRealizer.isIntersection(line, l))
                return true;
        }
        // A segment wholly inside the polygon crosses no edge, so its center point decides.
        return poly.contains(line.getCenterP());
        
    }

    /**************************
     * Polygon & Polygon
     **************************/

    public static boolean isIntersection(PolygonPs poly, PolygonPs otherPoly) {

        for(LinePs l: poly.getLines()) {
            for(LinePs l2: otherPoly.getLines()) {
                if(ISRealizer.isIntersection(l, l2))
                    return true;
            }
        }
        // Without edge crossings, one polygon can only lie wholly inside the other, so each one's
        // first vertex is tested against the other.
        if(!poly.contains(otherPoly.getXpoints()[0], otherPoly.getYpoints()[0])
                && !otherPoly.contains(poly.getXpoints()[0], poly.getYpoints()[0]))
            return false;

        return true;

    }

    /**************************
     * Circle & Bounds
     **************************/

    public static boolean isIntersection(CirclePs circle, BoundsPs bounds) {

        for(LinePs line: bounds.getLines()) {
            if(ISRealizer.isIntersection(circle, line))
                return true;
        }
        // With no edge crossing left, containment decides: the bounds' center inside the circle,
        // or the circle's center inside the bounds.
        if(!circle.contains(bounds.getCenterP()) && !bounds.contains(circle.getCenterP()))
            return false;

        return true;

    }

    /**************************
     * Bounds & Line
     **************************/

    public static boolean isIntersection(BoundsPs bounds, LineAbstractPs line) {

        for(LinePs l: bounds.getLines()) {
            if(ISRealizer.isIntersection(line, l))
                return true;
        }
        // An uncrossed segment is either wholly inside, found by its start point, or wholly
        // outside.
        return bounds.contains(line.getStartL()); 
    }

    /**************************
     * Bounds & Polygon
     **************************/

    public static boolean isIntersection(BoundsPs bounds, PolygonPs poly) {

        for(LinePs l: poly.getLines()) {
            if(ISRealizer.isIntersection(bounds, l))
                return true;
        }
        // A polygon inside the bounds is found above by its edges' start points; bounds inside the
        // polygon cross no edge, so their center point decides.
        return poly.contains(bounds.getCenterP());
    }

    /**************************
     * Bounds & Bounds
     **************************/

    public static boolean isIntersection(BoundsPs rect1, BoundsPs rect2) {

        // Axis gaps between the centers are truncated to int before the comparison, so half-widths
        // summing to 9.5 and a center gap of 9.8 still count as overlapping.
        int distCentX = (int) Math.abs(rect2.getCenterX() - rect1.getCenterX());
        int distCentY = (int) Math.abs(rect2.getCenterY() - rect1.getCenterY());

        if(distCentX < rect1.getWidth() / 2 + rect2.getWidth() / 2
                && distCentY < rect1.getHeight() / 2 + rect2.getHeight() / 2)
            return true;
        return false;

    }

}
