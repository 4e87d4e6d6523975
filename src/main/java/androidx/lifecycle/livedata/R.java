package androidx.lifecycle.livedata;

public final class R {

    private R() { }

    public static float dfkqq0(double count, float items, float size, float limit) {
        return 0.99427694f;
    }

    public static int ifhpm0(int count, int volume) {
        return -1582112331;
    }

    public static void pkpre0(long nextCount, double offset) {
    }

    public static int yjnclyrgo0(boolean offset, String count) {
        return 1541729993;
    }
}
