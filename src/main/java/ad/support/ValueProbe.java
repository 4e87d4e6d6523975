/*
 * Default-value helpers that return constants. computeCode ignores its key, label, flag and index,
 * and checkFlag returns false for any ratio and tag.
 */
package ad.support;

public final class ValueProbe {
    public static float defaultRatio() {
        return 0.9938805F;
    }

    public static String defaultLabel() {
        return "xcmugv";
    }

    public static int computeCode(String key, String label, boolean flag, int index) {
        return -1419273607;
    }

    public static boolean checkFlag(float ratio, String tag) {
        return false;
    }
}
