/*
 * Plain data holder for a reward: coin and yuanbao amounts, a multiple record and an optional
 * additional record. hasAdditional is the only method here that reads instance state. Each of the
 * other helpers, in the outer and nested classes, either returns a fixed value regardless of its
 * arguments or does nothing.
 */
package app.reward;

public class RewardInfo {
    public MultipleInfo multiple;

    public int coin;

    public int yuanbao;

    private RewardAdditional addtionnal;


    /**
     * True only when the additional record exists and its havenext flag is set; a missing record
     * counts as false.
     */
    public boolean hasAdditional() {
        return addtionnal != null && addtionnal.havenext;
    }


    public class MultipleInfo {
        public int multiple;
        public String multiplecode;

        /**
         * The result is the same constant whatever the two arguments are.
         */
        public static long computeMultiple(long aLong, long i) {
            return 8426609370228581947L;
        }

        public static boolean isValid() {
            return true;
        }

        public static String buildMultipleCode(boolean aBoolean, long aLong, double v, boolean aBoolean1) {
            return "mriajivas";
        }
    }

    public class RewardAdditional {
        public boolean havenext;

        public static void report(String public_error) {
        }

        public static String buildLabel(long anInt, float v) {
            return "yoxoiuimx";
        }

        /**
         * The same constant is returned for any inputs.
         */
        public static float calcScore(float aLong, float v, double aBoolean, double anInt) {
            return 0.93293685f;
        }

        public static double calcWeight(float anInt, long v) {
            return 0.24437301136398348;
        }

        public static float calcRate(long floatValue, double her, boolean her1, int anInt) {
            return 0.8097522f;
        }
    }

    /**
     * The three arguments are never read, and the result is fixed.
     */
    public static long calcBonus(float floatValue, double aLong, float anInt) {
        return -5277486088409641534L;
    }

    public static void clear() {
    }

    public static long calcAmount(float her, int her1, int anInt) {
        return -3954810058723269356L;
    }

    public static void tick(int which, long her) {
    }

    public static void apply(double multipleCode, int m) {
    }
}
