/*
 * Inflates its layout in onCreate and then calls applyValue, whose body is empty; the other four
 * static helpers each return a fixed literal and read no fields.
 */
package junk6.nyncm9.hiewqg44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vrbehv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nyncm9_hiewqg44_activity_vrbehv0);

        applyValue(8530975641131801981l, false);
    }

    /**
     * Takes no input and returns false on every call.
     */
    public static boolean checkFlag() {
        return false;
    }

    public static String describeText(long number, String text, long otherNumber, int pad) {
        return "hoyxybvtuh";
    }

    public static float computeFloat() {
        return 0.84449166f;
    }

    public static String describeValue(double value, boolean flag) {
        return "vtcib";
    }

    public static void applyValue(long number, boolean flag) {
    }
}
