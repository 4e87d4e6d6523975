/*
 * Calls buildToken while the activity is created and then inflates a fixed layout. Each of the
 * five static helpers returns a hard-coded number or string that no parameter affects, and none
 * calls another or keeps state.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BuildTokenActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The page, meat, ratio and depth arguments do not change the result; tokenResult is
        // always the same long.
        long tokenResult = buildToken(-938790641, true, 0.07946951172945915D, "qtjirdoc");

        setContentView(R.layout.junk7_qwm3_ywpobrubvdqc144_activity_xhjlyv1);
    }

    public static int calcIndex(double k, boolean smell, int fish, double limit) {
        return -30052904;
    }

    public static long nextDelay(double event, boolean begin, boolean s) {
        return 7162311986986479490L;
    }

    public static String makeLabel(long venue, String string, boolean scheme, boolean home) {
        return "juq";
    }

    public static long deriveOffset(int frame, double base, float other) {
        return -1108004403716789502L;
    }

    public static long buildToken(int page, boolean meat, double ratio, String depth) {
        return 6495796612301066560L;
    }
}
