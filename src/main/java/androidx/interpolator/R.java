package androidx.interpolator;

public final class R {

    private R() { }

    public static double vvonwx0(float position, String scale) {
        return 0.4723259446952537d;
    }
}
