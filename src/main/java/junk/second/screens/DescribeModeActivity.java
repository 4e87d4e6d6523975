/*
 * Calls describeMode on creation and then inflates a fixed layout; describeMode yields one literal
 * string for every mode, scaleFactor returns a constant float, and flushQueue has an empty body,
 * so force and first change nothing.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class DescribeModeActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        String modeResult = describeMode(false, -392447770, true, 0.4345107427919438D);

        setContentView(R.layout.junk7_tlrip6_gwcjqfard85_activity_iifbwvqe5);
    }

    public static String describeMode(boolean gold, int mode, boolean verbose, double weight) {
        return "mrhrabqbo";
    }

    public static float scaleFactor(int steps, double factor) {
        return 0.75247157F;
    }

    public static void flushQueue(boolean force, int first) {}
}
