package androidx.documentfile;

public final class R {

    private R() { }

    public static String nbcmycyft0(double pos, String index) {
        return "jmodi";
    }

    public static boolean wlxp0() {
        return true;
    }

    public static long yoshqkfx0(double pos, boolean index, float size) {
        return 1120455969745852674L;
    }

    public static float ypcrx0(int size, double pos, String tag, boolean scale) {
        return 0.6993371f;
    }
}
