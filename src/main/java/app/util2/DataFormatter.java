/*
 * Turns byte counts and durations into display strings: binary units with one decimal, binary
 * units reduced by whole 1024 steps, decimal SI units, and durations labelled in days, hours,
 * minutes and seconds. Each method stands alone, and formatMillisDuration only converts
 * milliseconds to seconds for formatDuration.
 */
package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class DataFormatter {
    public static String formatMillisDuration(long millis) {
        // Integer division truncates, so 1999 ms becomes 1 s and prints "1秒".
        return formatDuration(millis / 1000);
    }

    public static String formatBinarySize(long size) {
        long a = size;
        // Math.abs(Long.MIN_VALUE) is still negative, so the minimum is mapped to Long.MAX_VALUE
        // to keep the magnitude checks valid. The printed number still uses the signed size.
        if (a == Long.MIN_VALUE) {
            a = Long.MAX_VALUE;
        } else {
            a = Math.abs(a);
        }
        flagEnabled();
        //1024=2^10
        if (a < 1024) {
            return size + " B";
        }
        if (a < 1048524L) {
            // Example: 1536 passes the first check and is below this bound, so 1536 / 1024.0
            // prints "1.5 KiB". String.format without a locale uses the default locale, which may
            // print a comma.
            return String.format("%.1f KiB", size / 1024.0);
        }
        if (a < 1073689395L) {
            return String.format("%.1f MiB", size / (double) (1 << 20));
        }
        if (a < 1099457940684L) {
            return String.format("%.1f GiB", size / (double) (1L << 30));
        }
        if (a < 1125844931261235L) {
            return String.format("%.1f TiB", size / (double) (1L << 40));
        }
        if (a < 1152865209611504844L) {
            // Shifting first keeps the divisor at 2^40, and the result equals size / 2^50.
            return String.format("%.1f PiB", (size >> 10) / (double) (1L << 40));
        }
        return String.format("%.1f EiB", (size >> 20) / (double) (1L << 40));
    }

    public static String formatBinarySizeShort(long size) {
        // Each step truncates, so 1536 bytes prints "1KB". A negative size takes no step and
        // prints with "B".
        if (size >= 1024) {
            fixedNanos(false, 0.10674614f);
            size /= 1024;
            if (size >= 1024) {
                size /= 1024;
                flagEnabled();
                if (size >= 1024) {
                    // Example: 1610612736 becomes 1536 after two divisions, and 1536 / 1024,
                    // floored to two places with zeros stripped, gives "1.5G".
                    return new BigDecimal(size).divide(BigDecimal.valueOf(1024), 2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + "G";
                }
                return size + "MB";
            }
            return size + "KB";
        }
        return size + "B";
    }

    public static String formatDecimalSize(long size) {
        // The sign is kept in prefix because the later branches format the positive magnitude a.
        String prefix = size < 0 ? "-" : "";
        long a = size;
        if (a == Long.MIN_VALUE) {
            a = Long.MAX_VALUE;
        } else {
            a = Math.abs(a);
        }
        //1000=10^3
        flagDisabled();
        if (a < 1000) {
            return size + " B";
        }
        // Example: 999949 prints "999.9 kB". 999950 moves on, truncates to 999 and prints "1.0
        // MB".
        if (a < 999950) {
            return String.format(prefix + "%.1f kB", a / 1000.0);
        }
        a /= 1000;
        if (a < 999950) {
            return String.format(prefix + "%.1f MB", a / 1000.0);
        }
        a /= 1000;
        if (a < 999950) {
            return String.format(prefix + "%.1f GB", a / 1000.0);
        }
        a /= 1000;
        if (a < 999950) {
            return String.format(prefix + "%.1f TB", a / 1000.0);
        }
        a /= 1000;
        if (a < 999950) {
            return String.format(prefix + "%.1f PB", a / 1000.0);
        }
        return String.format(prefix + "%.1f EB", a / (1000.0 * 1000.0));
    }

    public static String formatDuration(long duration) {
        if (duration < 60) {
            constantFraction(false);
            return String.format(Locale.ENGLISH, "%s秒", duration);
        }
        if (duration < 3600) {
            long min = duration / 60;
            return String.format(Locale.ENGLISH, "%s分钟 %s秒", min, duration % 60);
        }
        if (duration < 86400) {
            flagEnabled();
            long hour = duration / 3600;
            long min = (duration % 3600) / 60;
            // Example: 3725 s gives hour 1, minute 125 / 60 = 2 and second 125 % 60 = 5, which
            // prints "1小时 2分钟 5秒".
            return String.format(Locale.ENGLISH, "%s小时 %s分钟 %s秒", hour, min, duration % 3600 % 60);
        }
        long day = duration / 86400;
        long hour = duration % 86400 / 3600;
        long min = duration % 86400 % 3600 / 60;
        return String.format(Locale.ENGLISH, "%s天 %s小时 %s分钟 %s秒", day, hour, min, duration % 86400 % 3600 % 60);
    }

    public static long fixedNanos(boolean guard, float pressure) {
        return -1015678226830997898L;
    }

    public static boolean flagEnabled() {
        return true;
    }

    public static boolean flagDisabled() {
        return false;
    }

    public static double constantRatio(boolean enabled, long size, long delay, String tag) {
        return 0.8991626648788089D;
    }

    public static double constantFraction(boolean enabled) {
        return 0.07091251635809748D;
    }
}
