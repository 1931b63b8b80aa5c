package RalvoRa;

import java.util.ArrayList;

/**
 * Diese Klasse enthält viele Funktionen für ArrayLists.
 */
public final class ArrayListPs {

    /**Diese Funktion gibt einem letztendlich das Minimum einer Liste. */
    public static int mini(ArrayList<Integer> liste) {
        // An empty list gives 0, which cannot be told apart from a real minimum of 0. A null
        // element throws when unboxed.
        if(liste.isEmpty()) {
            System.out.println("Leere Liste wurde mini(...)übergeben!!!");
            return 0;
        }
        int minW = liste.get(0);
        for(int n = 1; n < liste.size(); n++) {
            minW = Math.min(minW, liste.get(n));
        }
        return minW;
    }


    /**Diese Funktion gibt einem letztendlich das Maximum einer Liste. */
    public static int maxi(ArrayList<Integer> liste) {
        // Same empty-list rule as mini.
        if(liste.isEmpty()) {
            System.out.println("Leere Liste wurde maxi(...)übergeben!!!");
            return 0;
        }
        int maxW = liste.get(0);
        for(int n = 1; n < liste.size(); n++) {
            maxW = Math.max(maxW, liste.get(n));
        }
        return maxW;
    }


    /**Diese Funktion gibt einem letztendlich den Index des Maximums einer Liste. */
    public static int maxiAt(ArrayList<Integer> liste) {
        if(liste.isEmpty()) {
            System.out.println("Leere Liste wurde maxi(...)übergeben!!!");
            return 0;
        }
        // Strict comparison keeps the first index on ties: [3, 7, 7] gives 1.
        int pos = 0;
        int maxW = liste.get(0);
        for(int n = 1; n < liste.size(); n++) {
            if(maxW < liste.get(n)) {
                pos = n;
            }
            maxW = Math.max(maxW, liste.get(n));
        }
        return pos;
    }


    /**Diese Funktion gibt einem letztendlich den Index des Minimums einer Liste. */
    public static int miniAt(ArrayList<Integer> liste) {
        if(liste.isEmpty()) {
            System.out.println("Leere Liste wurde maxi(...)übergeben!!!");
            return 0;
        }
        // Ties keep the first index: [5, 2, 2] gives 1.
        int pos = 0;
        int minW = liste.get(0);
        for(int n = 1; n < liste.size(); n++) {
            if(minW > liste.get(n)) {
                pos = n;
            }
            minW = Math.min(minW, liste.get(n));
        }
        return pos;
    }


    /**Diese Funktion gibt einem letztendlich die nächstgelegene Zahl.*/
    public static int getClosest(int wert, ArrayList<Integer> liste) {
        if(liste.isEmpty()) {
            System.out.println("Leere Liste wurde getClosest(...)übergeben!!!");
            return 0;
        }
        // On equal distance the earlier entry wins: value 5 in [3, 7] gives 3. An empty list gives
        // 0 even though 0 is not in it.
        int index = 0;
        int difW = Math.abs(liste.get(0)-wert);
        for(int i = 1; i < liste.size(); i++) {
            if(Math.abs(liste.get(i)-wert) < difW) {
                index = i;
            }
            difW = Math.min(difW, Math.abs(liste.get(i)-wert));
        }
        return liste.get(index);
    }

    /**
     * Keeps the array order; null entries are copied unchanged.
     */
    public static <T> ArrayList<T> toArrayList(final T[] array) {
        final ArrayList<T> listFin = new ArrayList<T>();

        for(int n = 0; n < array.length; n++) {
            listFin.add(array[n]);
        }
        return listFin;
    }







}
