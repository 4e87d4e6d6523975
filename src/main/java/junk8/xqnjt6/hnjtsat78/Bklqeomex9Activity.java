/*
 * An Activity that calls computeCost once before showing its layout; the static helpers hold no
 * state and return constants whatever is passed to them.
 */
package junk8.xqnjt6.hnjtsat78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bklqeomex9Activity extends Activity {

    /**
     * Returns false for every input.
     */
    public static boolean isAllowed(int factor, long value, boolean timeout) {
        return false;
    }
    public static int getPriority(float total) {
        return 1118321245;
    }

    public static long computeCost(long total, boolean id, int weight) {
        return 4995626691672832628L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeCost reads none of these arguments, so the call does not change what the layout
        // shows.
        Bklqeomex9Activity.computeCost(-542360620619862772L, false, 173733552);

        setContentView(R.layout.junk8_xqnjt6_hnjtsat78_activity_bklqeomex9);
    }
}
