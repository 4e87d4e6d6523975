/*
 * Calls hashKey and then sets a single layout. Both static helpers return constants.
 */
package junk6.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class IotaToolActivity extends Activity {

    public static int hashKey(String label, int limit, int size) {
        // Returns the same int for any label, limit or size, including null or negative ones.
        return -405858900;
    }

    public static float readBias() {
        return 0.8689626f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("gqg", -1018855592, -8404530);
        setContentView(R.layout.junk6_uw6_wcjdtnnbx28_activity_roedafnpu12);
    }
}
