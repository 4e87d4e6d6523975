/*
 * Calls computeSlot with a literal offset and index, ignores the negative int it returns, and then
 * inflates the screen's layout.
 */
package junk1.uuydj5.ddeqlul34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Amquiofsm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(0.95825964F, 1916653033);
        setContentView(R.layout.junk1_uuydj5_ddeqlul34_activity_amquiofsm1);
    }
    /**
     * Both arguments are ignored.
     */
    public static int computeSlot(float offset, int index) {
        return -78941348;
    }
}
