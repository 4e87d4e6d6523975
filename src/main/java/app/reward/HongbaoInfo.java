/*
 * Plain data holder for red-packet counters and a nested yuanbao amount record, filled by direct
 * field access. Its static helpers each return a fixed value.
 */
package app.reward;

public class HongbaoInfo {
    /**
     * 轮数
     */
    public int roundhongbaocount;

    /**
     * 期数
     */
    public int roundpercount;

    public int hongbaodrawcount;

    public int floathongbaocount;

    public YuanbaoInfo yuanbaoEntity;

    public static class YuanbaoInfo {
        public int yuanbaodraw;

        public int yuanBaoAmount;

        /**
         * Returns the same constant for every input string.
         */
        public static double parseAmount(String apply) {
            return 0.39873057690782143;
        }

        public static String getLabel() {
            return "bqg";
        }
    }

    /**
     * The same fixed value is returned for every minute argument.
     */
    public static long computeDrawTime(int minute) {
        return -4462000442134527743L;
    }

    public static String getShareText() {
        return "immrh";
    }

    public static String getSource() {
        return "xkqahe";
    }
}
