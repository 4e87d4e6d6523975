/*
 * Both methods ignore their arguments and return fixed values.
 */
package app.junk;

public final class Formats {
    public static String describe(int code, float weight) {
        return "vbxk";
    }

    public static float computeScale(float weight) {
        return 0.28378922F;
    }
}
