/*
 * An Activity that runs the base setup and shows its layout; its three static helpers are not
 * called here, and each returns a constant without reading its parameters.
 */
package junk8.xfprar6.xbgihbhgoi72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nphwhe9Activity extends Activity {

    public static long computeDeadline(double id, float b, double value) {
        return 7676078650077750284L;
    }
    public static String formatTimestamp(long age) {
        return "diflb";
    }

    /**
     * Returns a negative constant for any name.
     */
    public static int getRetryCount(int name) {
        return -1580816510;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xfprar6_xbgihbhgoi72_activity_nphwhe9);
    }
}
