/*
 * getTag returns one fixed string, whatever arguments it receives.
 */
package net;

public final class Tags {

    public static String getTag(boolean enabled, long seed, double zoom, double offsetY) {
        return "jtfhe";
    }

}
