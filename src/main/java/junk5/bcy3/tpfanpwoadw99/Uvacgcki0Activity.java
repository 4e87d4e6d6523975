/*
 * Calls getRatioValue before inflating a fixed layout. The three static helpers each return a
 * literal and share no state.
 */
package junk5.bcy3.tpfanpwoadw99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uvacgcki0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatioValue(-1573160944, 762945278);
        setContentView(R.layout.junk5_bcy3_tpfanpwoadw99_activity_uvacgcki0);
    }

    public static int getCount(long code, boolean flag) { return -699181384; }
    public static boolean isFull(float level) { return false; }
    /**
     * offset and index are not used, so negative or out-of-range values still give 0.68689346f.
     */
    public static float getRatioValue(int offset, int index) { return 0.68689346f; }
}
