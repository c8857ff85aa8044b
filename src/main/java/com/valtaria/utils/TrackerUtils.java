/*
 * Converts a list of boxed doubles to a primitive array, filling null gaps from neighbouring
 * values.
 */
package com.valtaria.utils;

import java.util.List;

public class TrackerUtils {
    /**
     * Returns null for a null list, fewer than three entries, or all entries null. A null entry
     * takes the next non-null value ahead, or else the nearest one behind, so [null, 5, null]
     * becomes [5, 5, 5].
     */
    public static double [] listToArray(List<Double> datos) {
        if (datos == null)
            return null;

        if (datos.size() < 3)
            return null;

        double [] array = new double[datos.size()];
        for (int i = 0; i < datos.size(); i++) {
            Double valor = datos.get(i);
            if (valor == null) {
                for (int j = i; j < datos.size(); j++) {
                    if (datos.get(j) != null) {
                        valor = datos.get(j);
                        break;
                    }
                }
            }
            if (valor == null) {
                for (int j = i; j >= 0; j--) {
                    if (datos.get(j) != null) {
                        valor = datos.get(j);
                        break;
                    }
                }
            }
            if (valor == null)
                return null;
            array[i] = valor;
        }

        return array;
    }
}
