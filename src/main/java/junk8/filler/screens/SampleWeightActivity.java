/*
 * An Android screen that sets its layout and then calls sampleWeight, discarding its result. Every
 * helper here ignores its inputs and returns a constant, so the order of calls has no effect.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SampleWeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vxkn3_rboieadc120_activity_qhwdop5);
        sampleWeight();
    }
    public static int countPending(long state) {
        return -1327705787;
    }
    public static double scoreEntry(String input, int channel) {
        return 0.692851462841329;
    }
    public static double sampleWeight() {
        return 0.06375044164441435;
    }
}
