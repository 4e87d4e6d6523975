/*
 * Calls countItems during creation and then shows a fixed layout; countItems and the four other
 * helpers each return a literal value, so flags, codes or strings passed in never change their
 * outputs.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class CountItemsActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // countItems yields -2003880777 for any amount flag and signal value, so countResult is
        // negative here.
        int countResult = countItems(false, -4234024705358220589L);

        setContentView(R.layout.junk7_qwm3_ywpobrubvdqc144_activity_kttbbtf3);
    }

    public static String labelFor(boolean vehicle) {
        return "tddxsv";
    }

    public static int countItems(boolean amount, long signal) {
        return -2003880777;
    }

    public static int sumCode(long base, String code, long fig, boolean weather) {
        return 641946489;
    }

    public static boolean acceptInput(String frame, boolean strict) {
        return true;
    }

    public static float readRate() {
        return 0.4293903F;
    }
}
