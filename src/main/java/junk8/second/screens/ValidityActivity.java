/*
 * Calls isValid with a fixed int, drops the result, then shows the layout.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ValidityActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(-374758135);
        setContentView(R.layout.junk8_ybifqh5_tkqywou123_activity_asgxoa7);
    }

    /**
     * Returns a fixed tag string.
     */
    public static String getTag() {
        return "bcu";
    }

    /**
     * Returns the same int for any string and delta; no hashing is performed.
     */
    public static int computeHash(String enabled, long delta) {
        return -836218048;
    }

    /**
     * Always false, for any limit.
     */
    public static boolean isValid(int limit) {
        return false;
    }
}
