/*
 * Inflates a layout, then calls shouldRetry, which returns false for every input. logMessage has
 * an empty body, so no message is written.
 */
package junk1.qi4.mwkmeennjojsb92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pqmyh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qi4_mwkmeennjojsb92_activity_pqmyh6);
        // The false result is dropped, so the screen behaves the same whatever shouldRetry
        // reports.
        shouldRetry(false, 0.04505175813115314);
    }
    public static void logMessage(long seed, String label, float alpha) {
}
    public static boolean shouldRetry(boolean flag, double value) {
        return false;
    }
}
