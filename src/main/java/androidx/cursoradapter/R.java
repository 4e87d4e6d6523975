package androidx.cursoradapter;

public final class R {

    private R() { }

    public static String nfranyguj0() {
        return "hsepatbday";
    }

    public static boolean oruvaa0(boolean cancel, boolean movedToFirst, float scale) {
        return false;
    }

    public static float rtudbfpa0(int rowId, long position) {
        return 0.9544412f;
    }

    public static double sysd0(int rowId) {
        return 0.30019267299234664d;
    }
}
