/*
 * Static helpers that return fixed constants regardless of their arguments; ignore accepts values
 * and does nothing with them.
 */
package app.core.util;

public final class ValueUtils {

    public static long hashSeed(boolean placeholder) {
        return 2190286283668514214L;
    }

    public static double computeScore(String input, float coefficient, boolean negate, long seed) {
        return 0.0933698258585639;
    }

    public static void ignore(int i, double tmpScore, boolean value) {
    }
}
