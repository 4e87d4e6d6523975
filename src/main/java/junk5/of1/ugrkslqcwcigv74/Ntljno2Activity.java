/*
 * Calls scaleTimestamp before inflating the layout; the static helpers return constants that do
 * not depend on their inputs.
 */
package junk5.of1.ugrkslqcwcigv74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ntljno2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded and the call changes no state, so layout setup is unaffected.
        scaleTimestamp(-1885109662193791649L);
        setContentView(R.layout.junk5_of1_ugrkslqcwcigv74_activity_ntljno2);
    }

    public static long readCounter(String tag, float scale) {
        return -1839705851234651247L;
    }

    public static long scaleTimestamp(long seconds) {
        return 1334701203866762620L;
    }

    public static void logMeasurement(double samples, boolean skip) {
    }

}
