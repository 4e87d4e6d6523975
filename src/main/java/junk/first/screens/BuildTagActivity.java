/*
 * Calls a static helper during creation and then shows a fixed layout; every helper returns a
 * constant or does nothing, whatever arguments it gets.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BuildTagActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Running before setContentView is harmless: buildTag touches no views and always returns
        // the same literal string.
        String tagResult = buildTag(-2852887494036063708L, 0.268021F);

        setContentView(R.layout.junk7_qwm3_ywpobrubvdqc144_activity_mvwaiu5);
    }

    public static void resetBounds(double width, double contact) {}

    public static String buildTag(long venue, float weight) {
        return "haucwvyo";
    }

    public static boolean matchPattern(String depth, float threshold, boolean exact) {
        return false;
    }

    public static double scoreIndex(int fig) {
        return 0.7882151839415171D;
    }
}
