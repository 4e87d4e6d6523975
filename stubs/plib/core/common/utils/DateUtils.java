// Stand-in for the maker's private SDK plib.core (DateUtils): date and duration text.
package plib.core.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** The date in the given SimpleDateFormat pattern, e.g. "yyyy-MM-dd". */
    public static String getDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** A duration in seconds as "mm:ss", or "HH:mm:ss" from one hour on. */
    public static String getTimeString(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }
}
