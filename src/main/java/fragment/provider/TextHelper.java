/*
 * Label helper that returns a fixed string whatever arguments it gets.
 */
package fragment.provider;

public final class TextHelper {
    public static String resolveLabel(double ratio, long seed, boolean first, boolean second) {
        return "ngwvrrjk";
    }
}
