/*
 * Calls readWeight, which returns one constant float, then shows one fixed layout.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BalanceActivity extends Activity {
    public static float readWeight() {
        return 0.9358712F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readWeight takes no input and returns the same value each time. The result is not kept.
        BalanceActivity.readWeight();
        setContentView(R.layout.junk2_vg3_mnbungmmej12_activity_rfvyqlvw1);
    }
}
