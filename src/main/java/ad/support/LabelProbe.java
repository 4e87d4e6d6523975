/*
 * Label helpers that do not depend on their inputs. The string and float methods return fixed
 * values on every call, and applyLabel and resetLabel have empty bodies.
 */
package ad.support;

public final class LabelProbe {
    public static String defaultName() {
        return "jfqex";
    }

    public static float scoreFromTime(long budget) {
        return 0.43956286F;
    }

    public static void applyLabel(float score, boolean flag) {}

    public static String buildLabel(double value, float score) {
        return "pmco";
    }

    public static void resetLabel() {}
}
