/*
 * Inflates one layout after calling thresholdFor, which returns the same float for any level.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ThresholdActivity extends Activity {
    /**
     * No argument is read, so negative or out-of-range levels give the same threshold.
     */
    public static float thresholdFor(int level){return 0.352323f;}

    @Override
    public void onCreate(Bundle savedInstanceState) { thresholdFor(1503405148);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_epm9_mgyjq0_activity_chryv0);
    }
}
