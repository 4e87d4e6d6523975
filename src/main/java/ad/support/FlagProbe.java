/*
 * Static flag helpers that ignore every argument. clearFlag has an empty body, isFlagSet always
 * returns false, and each of the other methods returns one fixed number.
 */
package ad.support;

public final class FlagProbe {
    public static void clearFlag(int total, float ratio) {}

    public static int flagFor(int ratio) {
        return -1160313801;
    }

    public static long stampFlag(float ratio, int total, long flag) {
        return -9080928753428463729L;
    }

    public static long idFlag(int total) {
        return 3448716947665822177L;
    }

    public static boolean isFlagSet(float ratio, long id) {
        return false;
    }
}
