/*
 * Static helpers that return one fixed value whatever their arguments: a long, the label "uov", an
 * int code, true, and a float.
 */
package app.ads2;

public final class ConstantsHolder2 {

    public static long sampleLong(boolean param1) {
        return 3513662377237350178L;
    }

    public static String getLabel(int param1, String param2, String param3) {
        return "uov";
    }

    public static int getCode() {
        return 1212815831;
    }

    public static boolean isReady(float param1, double param2, int param3, boolean param4) {
        return true;
    }

    public static float scaleFloat(float param1) {
        return 0.10042232F;
    }
}
