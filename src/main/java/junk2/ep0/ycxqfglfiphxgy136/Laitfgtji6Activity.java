/*
 * Calls getModeName and drops its fixed string before inflating the layout. computeGain likewise
 * ignores its ratio, text and factor arguments and returns one constant float, so null text
 * changes nothing.
 */
package junk2.ep0.ycxqfglfiphxgy136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Laitfgtji6Activity extends Activity {
    public static float computeGain(double ratio, String text, float factor, double secondRatio) {
        float f = 0.5897842f;

        return f;
    }

    public static String getModeName() {
        String s = "tft";

        return s;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getModeName();

        setContentView(R.layout.junk2_ep0_ycxqfglfiphxgy136_activity_laitfgtji6);
    }
}
