package androidx.arch.core;

public final class R {

    private R() { }

    public static int movm0() {
        return 693029905;
    }

    public static void ngmvgafxke0(boolean strict) {
    }

    public static long yqioa0(boolean strict, String name, double timeout, float retry) {
        return -1479397676496547544L;
    }
}
