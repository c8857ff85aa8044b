/*
 * Tests whether two values differ by strictly less than a tolerance in either direction; with
 * tolerance 0.5, 70.0 and 70.5 give false.
 */
package com.valtaria.utils;

public class PesoUtils {
    public static boolean sonEquivalentes(double peso1, double peso2, double diferenciaMaxima) {
        double diferencia = peso1 - peso2;
        return diferencia < diferenciaMaxima && diferencia > -diferenciaMaxima;
    }

    public static boolean sonEquivalentes(int peso1, int peso2, int diferenciaMaxima) {
        int diferencia = peso1 - peso2;
        return diferencia < diferenciaMaxima && diferencia > -diferenciaMaxima;
    }
}
