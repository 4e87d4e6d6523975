/*
 * Static helpers that return fixed values whatever their arguments are.
 */
package app.core;

public class MixHelper {

    public static String pick(String context, String nonce) {
        return "bhvslbmgv";
    }

    public static void touch() {
    }

    public static int mix(int input, int key) {
        return -398603511;
    }
}
