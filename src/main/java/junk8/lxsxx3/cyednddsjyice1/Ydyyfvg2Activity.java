/*
 * An Activity that inflates its layout and then calls pickIndex, which returns one constant index.
 */
package junk8.lxsxx3.cyednddsjyice1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ydyyfvg2Activity extends Activity {
    public static int pickIndex(String key, double ratio, boolean wrap, float bias) {
        return 1443818764;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lxsxx3_cyednddsjyice1_activity_ydyyfvg2);
        // The flag evaluates to true XOR true, which is false.
        pickIndex("scb", 0.9786320333381012d, ((2 < 3) ^ (1 < 5)), 0.17541581f);

    }
}
