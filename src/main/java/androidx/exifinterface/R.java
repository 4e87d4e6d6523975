package androidx.exifinterface;

public final class R {

    private R() { }

    public static boolean apyrndhuo0(boolean useRange, boolean isLittleEndian, boolean scale) {
        return false;
    }

    public static String exysbi0() {
        return "yshftfrc";
    }

    public static double uhnxjgcwha0(long range) {
        return 0.521527238509875d;
    }
}
