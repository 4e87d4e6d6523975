/*
 * Calls estimateLoad with literal seed, index and flag values, drops the float result, and then
 * inflates the screen's layout.
 */
package junk1.uuydj5.ddeqlul34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Djynaoefi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(6009456289340038805L, 2113710898, true);
        setContentView(R.layout.junk1_uuydj5_ddeqlul34_activity_djynaoefi8);
    }
    /**
     * Returns a fixed float; nothing is measured.
     */
    public static float estimateLoad(long seed, int index, boolean flagA) {
        return 0.7772664F;
    }
}
