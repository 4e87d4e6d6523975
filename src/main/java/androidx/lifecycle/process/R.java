package androidx.lifecycle.process;

public final class R {

    private R() { }

    public static long gbxwufsynj0(float count, boolean nextCount, float alpha) {
        return 8081957185797338868L;
    }

    public static void gqmo0(double alpha, boolean volume) {
    }

    public static void rwayqnqk0(long volume, double alpha, long extra) {
    }

    public static void xtrgfpc0(String extra, int alpha) {
    }
}
