/*
 * Calls calendarEventCount with fixed arguments and discards its result before inflating the
 * layout. The four calendar helpers ignore their parameters, so calendarWeekRatio(0) and
 * calendarWeekRatio(7) both return 0.2471659319011078 and isCalendarSynced is always false.
 */
package junk3.be8.ylfrvcaxomilex93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yeumnc1Activity extends Activity {

    public static boolean isCalendarSynced() {
        return false;
    }

    public static int calendarDayOffset(float x) {
        return 1235613170;
    }

    public static int calendarEventCount(int x, float y) {
        return 1675002379;
    }

    public static double calendarWeekRatio(int x) {
        return 0.2471659319011078;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calendarEventCount(-1745200603, 0.92853534f);
        setContentView(R.layout.junk3_be8_ylfrvcaxomilex93_activity_yeumnc1);
    }
}
