package androidx.lifecycle.service;

public final class R {

    private R() { }

    public static void menubplf0(long extra, int alpha, String nextCount) {
    }
}
