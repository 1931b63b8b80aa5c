package RalvoRa;

/**
 * Hilfsfunktionen.
 */
public final class FunctionsPs {

    /**Ob die beiden Werte weniger als precision voneinander abweichen.*/
    public static boolean isNearly(double value1, double value2, double precision) {
        // The comparison is strict: a difference of exactly precision gives false, e.g. 1.0 and
        // 1.5 with 0.5.
        if(Math.abs(value1-value2) < precision) {
            return true;
        }
        return false;
    }
}
