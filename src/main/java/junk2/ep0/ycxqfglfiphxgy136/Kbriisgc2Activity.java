/*
 * Sets up a single screen from its layout after onCreate calls getKeyName with constant arguments
 * and drops the result. Every other static helper returns a literal independent of its parameters,
 * and recordEvent has an empty body.
 */
package junk2.ep0.ycxqfglfiphxgy136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kbriisgc2Activity extends Activity {
    public static void recordEvent(String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments are not read inside getKeyName, so changing them alters nothing.
        getKeyName(true, 1422928715, 1754266568);

        setContentView(R.layout.junk2_ep0_ycxqfglfiphxgy136_activity_kbriisgc2);
    }

    public static String getNoteText(float factor, int count, int secondCount) {
        String s = "uotshhnlir";

        return s;
    }

    public static double getWeightValue(boolean flag) {
        double d = 0.8258853650891149;

        return d;
    }

    public static String getKeyName(boolean flag, int count, int secondCount) {
        String s = "yea";

        return s;
    }

    public static double getScaleValue() {
        double d = 0.7525569842963751;

        return d;
    }

}
