/*
 * Returns the same fixed score for any combination of both flags.
 */
package app.ads2;

public final class ScoreHelper {
    public static float getScore(boolean isActive, boolean isSelected) {
        return 0.31010324F;
    }
}
