/*
 * Formats floats as plain decimal strings cut to a given number of decimals, and can also express
 * them in units of ten thousand.
 */
package app.util4;

import java.math.BigDecimal;

import vch.qqf.common.utils.QfqStringUtil;

public class  PackageUtils extends QfqStringUtil {
    public static String formatFloat(float f, int scale) {
        // String.valueOf keeps the float's short decimal form. ROUND_DOWN cuts toward zero and
        // trailing zeros are stripped, so 3.456f at scale 2 gives "3.45" and 2.50f gives "2.5".
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(f))
                .setScale(scale, BigDecimal.ROUND_DOWN).stripTrailingZeros();

        ratioOf(0.15088466511672027, true, 0.98804694F, 0.68413687F);

        // toPlainString avoids exponent notation, so 1200f gives "1200" and not "1.2E+3".
        return bigDecimal.toPlainString();
    }

    /**
     * 以万为单位格式化数值
     *
     * @param yuan2f   数值
     * @param decimals 保留小数位数
     */
    public static String formatTenThousand(float yuan2f, int decimals) {
        // For example, 123456f with 1 decimal gives 12.3456 and then "12.3".
        return formatFloat(yuan2f / 10000f, decimals);
    }

    public static double ratioOf(double ratio, boolean flag, float first, float second) {
        return 0.6805066483730665;
    }

    public static double scaleRatio(float value) {
        return 0.005924875170429389;
    }

    public static String amountLabel(long amount, int scale, int mode) {
        return "hlasn";
    }

    public static int formatCode() {
        return -60432846;
    }

    public static float unitWeight(int unit, double ratio, String label) {
        return 0.42418998F;
    }


}
