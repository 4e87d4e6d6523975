/*
 * Activity that calls getLabelText and then sets its layout. The label, priority and factor
 * helpers return constants, so the start, end, scale, size and rate arguments never influence any
 * result.
 */
package junk3.stry2.mhqgjnpvduiaaf14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ipyptmm7Activity extends Activity {
    public static String getLabelText(long start, long end, double scale) {
        return "ypgcx";
    }

    public static int getPriority() {
        return 1081573061;
    }

    public static double getFactor(long size, double rate) {
        return 0.920120253702682d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabelText(7565302662593386130l,3454624420051264122l,0.5722714509001796);
        setContentView(R.layout.junk3_stry2_mhqgjnpvduiaaf14_activity_ipyptmm7);
    }
}
