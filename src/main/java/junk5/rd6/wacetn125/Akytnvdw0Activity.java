/*
 * Sets the layout first, then calls measureOffset and discards the value; both static helpers
 * return fixed constants regardless of arguments.
 */
package junk5.rd6.wacetn125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Akytnvdw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_rd6_wacetn125_activity_akytnvdw0);
        measureOffset("xjfao", 1843906397, -647560738);
    }

    /**
     * Label, length and width are all ignored, so a null label is accepted.
     */
    public static float measureOffset(String label, int length, int width) {
        return 0.37229103f;
    }

    public static long hashLabel(boolean haptic, double value, String key) {
        return -7697053067775496693L;
    }

}
