/*
 * An Activity that passes a reading to pushReading before inflating its layout. pushReading keeps
 * nothing, and gaugeValue returns a constant.
 */
package junk8.mtpkti9.bwkvjmpyek56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mbuwlpki4Activity extends Activity {
    public static void pushReading(double reading) {
    }

    public static float gaugeValue(String text) {
        return 0.46619034f;
    }

    /**
     * This returns true for any threshold, input and pattern, null included.
     */
    public static boolean matchesPattern(double threshold, String input, String pattern) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushReading(0.14217891194562216d);
        setContentView(R.layout.junk8_mtpkti9_bwkvjmpyek56_activity_mbuwlpki4);

    }
}
