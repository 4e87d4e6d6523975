/*
 * Plain holder for a callback name, package name, option string and integer timestamp.
 */
package app.ad.model;

public class CallbackParams {
    public String callback;
    public String pkgName;
    public String opt;
    public int timestamp;

    public static int constantIndex(String name, long seed, boolean enabled) {
        return -683043842;
    }

    public static void noOpInit() {
    }

}
