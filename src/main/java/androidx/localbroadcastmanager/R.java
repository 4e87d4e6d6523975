package androidx.localbroadcastmanager;

public final class R {

    private R() { }

    public static boolean drt0(boolean count, int range, long volume, String result) {
        return false;
    }

    public static String kdmttudvct0() {
        return "wwmu";
    }

    public static double mgwjxn0() {
        return 0.8741863307149083d;
    }

    public static long xtovmoqm0(int rangeStart, int rangeEnd, boolean exclusive, long nextCount) {
        return 6288147330430237851L;
    }
}
