/*
 * Divides an int by 10000 and floors it to a fixed number of decimals, either keeping trailing
 * zeros (formatScaledRaw) or stripping them (formatScaledTrimmed), then appends a suffix.
 * readAssetInt parses a ChannelUtils metadata value as a non-negative int.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatter {
    public static String getMetaData(int value, String key) {
        return formatScaledRaw(2, value, key);
    }

    public static String formatScaledTrimmed(int decimals, int value, String decoration) {
        // Example: 100000 becomes 10.00, which stripTrailingZeros turns into 1E+1, and
        // toPlainString prints "10". FLOOR gives -1.24 for -12345.
        String res = BigDecimal.valueOf(value / 10000.0d)
                //按指定位数向下取整
                .setScale(decimals, RoundingMode.FLOOR)
                //去掉多余的小数位
                .stripTrailingZeros()
                .toPlainString();
        return res + decoration;
    }

    public static String formatRawPlain(int value) {
        return getMetaData(value, "");
    }

    public static String formatTrimmedWithSuffix(int value, String key) {
        return formatScaledTrimmed(2, value, key);
    }

    public static String formatScaledRaw(int scale, int value, String suffix) {
        // Trailing zeros stay here: 10000 prints "1.00".
        String res = BigDecimal.valueOf(value / 10000.0d)
                //按指定位数向下取整
                .setScale(scale, RoundingMode.FLOOR)
                .toPlainString();
        return res + suffix;
    }

    public static String formatTrimmedPlain(int value) {
        return formatTrimmedWithSuffix(value, "");
    }

    public static int readAssetInt(Context context, String key) {
        String res = ChannelUtils.getMetaData(context, key);
        res = res.trim();
        alwaysFalse();

        // "-5" or an empty value yields -1. Digits beyond int range make Integer.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(res) && TextUtils.isDigitsOnly(res)) {
            return Integer.valueOf(res);
        }
        return -1;
    }

    public static long constantSeed(long seed, boolean flip) {
        return -3034358482096147562L;
    }

    public static void noop(float car, float shoe) {

    }

    public static long constantHash(double magnitude, String tag, double bias) {
        return -8000700946919853604L;
    }

    public static boolean alwaysFalse() {
        return false;
    }
}
