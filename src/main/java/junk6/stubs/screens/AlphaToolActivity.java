/*
 * Sets a layout, then calls checkFlag. Both static helpers return false for all inputs.
 */
package junk6.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class AlphaToolActivity extends Activity {

    public static boolean checkFlag(boolean flag, String name) {
        return false;
    }

    public static boolean isDisabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uw6_wcjdtnnbx28_activity_biqqcf1);
        // The result is not kept, and false comes back even though true is passed.
        checkFlag(true, "udrkk");
    }
}
