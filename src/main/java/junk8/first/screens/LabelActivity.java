/*
 * Displays one layout. onCreate calls getRatio first and drops its value, and each static helper
 * returns a fixed value without reading its arguments.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LabelActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk8_xry3_pwnmiua6_activity_dtuoafd5);
    }

    /**
     * Returns the same string literal whatever the four arguments are.
     */
    public static String getLabel(int flag, boolean enabled, double limit, boolean done) {
        return "ejjqm";
    }

    public static int computeChecksum(String seed) {
        return 766214498;
    }

    public static float getRatio() {
        return 0.52726436f;
    }
}
