/*
 * Shows one layout on creation after a call to mergeStrings. Every static helper returns its own
 * constant and reads none of its parameters, so the order in which they are called does not
 * matter.
 */
package junk6.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class PiToolActivity extends Activity {

    public static float weighValue(double exponent, int c, int index, boolean verbose) {
        return 0.37115264f;
    }

    public static int lookupSlot(int start) {
        return -343299402;
    }

    public static float readGrade() {
        return 0.2773202f;
    }

    public static double mergeStrings(float scale, String one, String two, int amount) {
        return 0.6763567883109196d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and only setContentView changes what appears.
        mergeStrings(0.76531017f, "uogo", "xhlvmv", -731657964);
        setContentView(R.layout.junk6_vbcchc3_gtllqfrcvyhtk11_activity_hnsih1);
    }
}
