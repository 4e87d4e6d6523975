package androidx.tracing;

public final class R {

    private R() { }

    public static float btwny0(boolean isAsync, String label, String copy, double style) {
        return 0.19165552f;
    }

    public static String rnkcm0(long isAsync, float watermark, int copy) {
        return "kkmykovi";
    }

    public static float vnrdmwcnd0(String watermark, float isAsync) {
        return 0.709705f;
    }
}
