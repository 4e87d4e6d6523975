/*
 * Groups three static helpers that each return a constant and read none of their parameters;
 * isValid gives false for any threshold.
 */
package com.ad.popup.lib.view.anim;

public class DirectionUtils {

    public static float scaleFactor(boolean isUpward, long seed, int step, float scale) {
        return 0.15231901F;
    }

    public static String getLabel(int index, long token, double value, float multiplier) {
        return "ljunysgvic";
    }

    public static boolean isValid(int threshold) {
        return false;
    }
}
