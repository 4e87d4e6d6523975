/*
 * Two static helpers that each return a fixed value whatever their input.
 */
package app.util;

public final class ValueUtils {

    public static double getScaleFactor(long leftMegaBytes) {
        return 0.7253709238894771;
    }


    public static float getDefaultScale() {
        return 0.85755914f;
    }
}
