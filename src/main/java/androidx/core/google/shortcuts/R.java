package androidx.core.google.shortcuts;

public final class R {

    private R() { }

    public static int ksbwvebxnf0() {
        return -300578838;
    }

    public static long lljpouae0(boolean strict) {
        return -3902209987764330071L;
    }

    public static float ubcdf0(float limit) {
        return 0.4487623f;
    }
}
