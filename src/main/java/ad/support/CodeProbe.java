/*
 * Static helpers that ignore their arguments. Each method that returns a value gives back the same
 * fixed value on every call, and logCode does nothing.
 */
package ad.support;

public final class CodeProbe {
    public static float blendWeight(float seed, float factor) {
        return 0.75741744F;
    }

    public static int computeIndex(boolean flag, long limit, double weight) {
        return 1655864692;
    }

    public static String formatCode(double index, float factor, String code) {
        return "pymsoaog";
    }

    public static void logCode(int index, double factor, long limit, String code) {}
}
