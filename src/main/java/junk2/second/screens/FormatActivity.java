/*
 * Shows a fixed layout when the screen is created. The static formatting helpers never inspect
 * their parameters. Each string or long result is a literal, so formatRange returns the same short
 * text for every range and span.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helpers return fixed values.
 */
public class FormatActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lcklk3_bwqwnwiimiycvc48_activity_lvrok1);
    }

    public static String nameFor(double d) {
        return "juqm";
    }
    public static long spanOf(double d) {
        return -6149935685812412706l;
    }
    public static String formatRange(double d, long l1, long l2) {
        return "jtgf";
    }
    public static String labelFor(boolean z) {
        return "oks";
    }
}
