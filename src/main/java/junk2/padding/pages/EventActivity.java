/*
 * Calls encodeStamp in onCreate before showing one fixed layout. The static helpers ignore their
 * arguments: logEvent does nothing and the rest return constants.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class EventActivity extends Activity {
    /**
     * The body is empty, so no event is written anywhere.
     */
    public static void logEvent(String code, double value, boolean flag, long status) {
    }

    public static boolean checkFlag(String text, boolean flag, double value) {
        // Returns true whatever the text, flag or value.
        return true;
    }

    public static long encodeStamp(float mainWeight, boolean flag) {
        return 2995518369787261755L;
    }

    public static String labelFor(long value) {
        // Returns the same label for every value.
        return "nxdyv";
    }

    public static double averageRate(String text, double item) {
        return 0.24573869064086784;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // encodeStamp ignores its weight and flag and returns a fixed long, and that long is not
        // stored.
        EventActivity.encodeStamp(0.14319217f, false);
        setContentView(R.layout.junk2_vg3_mnbungmmej12_activity_wfkhxwir3);
    }
}
