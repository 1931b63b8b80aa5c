/*
 * Static helpers over primitive and String arrays: minimum, maximum and their indices, the value
 * closest to a target, sums, averages, int truncation and resizing copies. The search methods scan
 * once from index 0. On an empty array they print a message and return 0, so a 0 result can mean
 * either real data or none. The averages reuse the matching sum overload.
 */
package RalvoRa;

/**
 * Diese Klasse enthält viele Funktionen für Arrays.
 */
public final class ArraysPs {

    /**Diese Funktion gibt einem letztendlich das Minimum einer Liste. */
    public static int mini(int[] liste) {
        // An empty array returns 0, which cannot be told apart from a real minimum of 0.
        if(liste.length == 0) {
            System.out.println("Leere Liste wurde mini(...)übergeben!!!");
            return 0;
        }
        int minW = liste[0];
        for(int n = 1; n < liste.length; n++) {
            minW = Math.min(minW, liste[n]);
        }
        return minW;
    }


    /**Diese Funktion gibt einem letztendlich das Maximum einer Liste. */
    public static int maxi(int[] liste) {
        if(liste.length == 0) {
            System.out.println("Leere Liste wurde maxi(...)übergeben!!!");
            return 0;
        }
        int maxW = liste[0];
        for(int n = 1; n < liste.length; n++) {
            maxW = Math.max(maxW, liste[n]);
        }
        return maxW;
    }


    /**Diese Funktion gibt einem letztendlich den Index des Maximums einer Liste. */
    public static int maxiAt(int[] liste) {
        if(liste.length == 0) {
            System.out.println("Leere Liste wurde maxi(...)übergeben!!!");
            return 0;
        }
        int pos = 0;
        int maxW = liste[0];
        for(int n = 1; n < liste.length; n++) {
            // The strict comparison keeps the first index on ties: {3, 7, 7} gives 1.
            if(maxW < liste[n]) {
                pos = n;
            }
            maxW = Math.max(maxW, liste[n]);
        }
        return pos;
    }


    /**Diese Funktion gibt einem letztendlich den Index des Minimums einer Liste. */
    public static int miniAt(int[] liste) {
        if(liste.length == 0) {
            System.out.println("Leere Liste wurde maxi(...)übergeben!!!");
            return 0;
        }
        int pos = 0;
        int minW = liste[0];
        for(int n = 1; n < liste.length; n++) {
            // Ties keep the earliest index: {4, 2, 2} gives 1.
            if(minW > liste[n]) {
                pos = n;
            }
            minW = Math.min(minW, liste[n]);
        }
        return pos;
    }


    /**Diese Funktion gibt einem letztendlich die nächstgelegene Zahl.*/
    public static int getClosest(int wert, int[] liste) {
        if(liste.length == 0) {
            System.out.println("Leere Liste wurde getClosest(...)übergeben!!!");
            return 0;
        }
        int index = 0;
        int difW = Math.abs(liste[0]-wert);
        for(int i = 1; i < liste.length; i++) {
            // Ties keep the earlier element: with wert 5 and {3, 7}, both differ by 2, so 3 is
            // returned.
            if(Math.abs(liste[i]-wert) < difW) {
                index = i;
            }
            difW = Math.min(difW, Math.abs(liste[i]-wert));
        }
        return liste[index];
    }


    /**Diese Funktion gibt einem letztendlich den Index der nächstgelegenen Zahl.*/
    public static int getClosestAt(int wert, int[] liste) {
        // Same scan as getClosest, but returns the position; with wert 5 and {3, 7} it returns 0.
        if(liste.length == 0) {
            System.out.println("Leere Liste wurde getClosest(...)übergeben!!!");
            return 0;
        }
        int index = 0;
        int difW = Math.abs(liste[0]-wert);
        for(int i = 1; i < liste.length; i++) {
            if(Math.abs(liste[i]-wert) < difW) {
                index = i;
            }
            difW = Math.min(difW, Math.abs(liste[i]-wert));
        }
        return index;
    }


    /**
     * The long sum wraps silently on overflow.
     */
    public static long sum(final long[] array) {
        long sum = 0;
        for(long n : array) {
            sum += n;
        }
        return sum;
    }


    public static double sum(final double[] array) {
        double sum = 0;
        for(double n : array) {
            sum += n;
        }
        return sum;
    }


    /**
     * Float accumulation rounds at each step, so large arrays can lose precision.
     */
    public static float sum(final float[] array) {
        float sum = 0;
        for(float n : array) {
            sum += n;
        }
        return sum;
    }


    /**
     * The int sum wraps on overflow; for example, {Integer.MAX_VALUE, 1} gives Integer.MIN_VALUE.
     */
    public static int sum(final int[] array) {
        int sum = 0;
        for(int n : array) {
            sum += n;
        }
        return sum;
    }


    /**
     * Casting truncates toward zero: 2.7 becomes 2 and -2.7 becomes -2.
     */
    public static int[] getInt(final float[] array) {
        final int[] n_array = new int[array.length];
        for(int n = 0; n < array.length; n++) {
            n_array[n] = (int) array[n];
        }
        return n_array;
    }


    public static int[] getInt(final double[] array) {
        final int[] n_array = new int[array.length];
        for(int n = 0; n < array.length; n++) {
            n_array[n] = (int) array[n];
        }
        return n_array;
    }


    public static long getMiddle(final long[] array) {
        if (array.length == 0) return 0;
        else return sum(array) / array.length;
    }


    /**
     * Integer division truncates: {1, 2} gives 1.
     */
    public static int getMiddle(final int[] array) {
        if (array.length == 0) return 0;
        else return sum(array) / array.length;
    }


    /**
     * An empty array gives 0 / 0 in floating point, which is NaN.
     */
    public static float getMiddle(final float[] array) {
        return sum(array) / array.length;
    }


    public static double getMiddle(final double[] array) {
        return sum(array) / array.length;
    }


    /**
     * Truncates or pads with zeros: {1, 2, 3} with length 5 gives {1, 2, 3, 0, 0}. A negative
     * length throws from the array creation.
     */
    public static float[] copyOf(final float[] array, final int length) {
        float[] newArray = new float[length];
        for(int n = 0; n < length && n < array.length; n++) {
            newArray[n] = array[n];
        }
        return newArray;
    }


    /**
     * Extra slots beyond the source stay null.
     */
    public static String[] copyOf(final String[] array, final int length) {
        String[] newArray = new String[length];
        for(int n = 0; n < length && n < array.length; n++) {
            newArray[n] = array[n];
        }
        return newArray;
    }



}
