package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    private R() { }

    public static String eej0() {
        return "bcr";
    }

    public static int uhdfjw0() {
        return -59525643;
    }

    public static boolean vlfxk0(long nextCount, boolean result, double limit) {
        return false;
    }
}
