/*
 * An Activity that calls convertUnit on a literal before inflating its layout.
 */
package junk8.lxsxx3.cyednddsjyice1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yhdtdyvc8Activity extends Activity {
    public static float convertUnit(double value) {
        return 0.6434763f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double cast on a double literal leaves the value as it is. convertUnit returns
        // 0.6434763 for any input.
        convertUnit((double) 0.2013019065352657);
        setContentView(R.layout.junk8_lxsxx3_cyednddsjyice1_activity_yhdtdyvc8);

    }
}
