/*
 * Calls isActive before showing one fixed layout. The static helpers ignore their arguments, and
 * reset changes nothing.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ValidationActivity extends Activity {
    public static boolean validateInput(long stamp, String mainCode, double value) {
        // Returns true for every stamp, code and value, including a null mainCode.
        return true;
    }

    public static boolean isActive() {
        return false;
    }

    public static void reset() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isActive is always false, and the result is not kept.
        ValidationActivity.isActive();
        setContentView(R.layout.junk2_vg3_mnbungmmej12_activity_rlwghbqm0);
    }
}
