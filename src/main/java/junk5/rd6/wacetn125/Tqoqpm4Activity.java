/*
 * Calls pickCaption before setting the layout and discards the caption; each static helper returns
 * one fixed value whatever it is given.
 */
package junk5.rd6.wacetn125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tqoqpm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickCaption(false);
        setContentView(R.layout.junk5_rd6_wacetn125_activity_tqoqpm4);
    }

    public static String pickCaption(boolean verbose) {
        return "avyyqupap";
    }

    /**
     * The count returned is negative and the same for any ticks or completion.
     */
    public static int countSteps(long ticks, double completion) {
        return -677155494;
    }

    public static long pickDuration(boolean intervals) {
        return -953367337324850607L;
    }

}
