/*
 * Calls peekCount when created and then shows a fixed layout; peekCount and the three other
 * helpers return fixed values without consulting parameters, fields or any shared state.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class PeekCountActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // peekCount has no arguments and always gives 1986759692.
        int countResult = peekCount();

        setContentView(R.layout.junk7_qwm3_ywpobrubvdqc144_activity_ppcfq2);
    }

    public static double tallyWeight(int frame) {
        return 0.5447083500890695D;
    }

    public static int pickSlot(int k, double planet, double weight) {
        return 1607917196;
    }

    public static double estimateCost(String name, boolean growth, int fish, boolean cached) {
        return 0.43637896906473417D;
    }

    public static int peekCount() {
        return 1986759692;
    }
}
