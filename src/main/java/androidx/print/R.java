package androidx.print;

public final class R {

    private R() { }

    public static boolean awigqoxk0(int printerId) {
        return false;
    }

    public static int emcnstuv0(int pageCount, boolean isProcessed, double printerId, float quality) {
        return -1367394397;
    }

    public static String qjds0(long quality, boolean pageCount, boolean printerId) {
        return "cyfbl";
    }

    public static float quhkhuqx0() {
        return 0.60659343f;
    }

    public static double ysybr0() {
        return 0.4287946179874619d;
    }
}
