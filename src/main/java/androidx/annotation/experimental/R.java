package androidx.annotation.experimental;

public final class R {

    private R() { }

    public static void ehsofbj0(float scale, int flags, float limit) {
    }

    public static boolean jsniauevc0(boolean flag, String name, boolean strict, boolean verbose) {
        return false;
    }

    public static int nui0(long seed, long offset, String name, double ratio) {
        return 1189659765;
    }

    public static String xiffphvy0(String name, boolean strict, String fallback) {
        return "tqxbwvf";
    }

    public static float yuyixskd0(String name, String fallback, double ratio) {
        return 0.44238615f;
    }
}
