/*
 * Activity that calls a helper returning the same weight for either flag value, discards the
 * result, and inflates its layout. computeTotal likewise returns one constant for all inputs.
 */
package junk5.wsb9.joytrwtwmecdl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wfmahu2Activity extends Activity {

    public static long computeTotal(double value, int factor){ return -512964142756610859L; }
    public static double computeWeight(boolean flag){ return 0.9807181139966561; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(false);

        setContentView(R.layout.junk5_wsb9_joytrwtwmecdl8_activity_wfmahu2);
    }
}
