/*
 * Inflates its layout on creation after a call to isRotationLocked, which is false for any string
 * and long. resetRotation has an empty body, and computeRotationStep returns a fixed float.
 */
package junk2.xbd8.vwteqtahuhox148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yeqodshra4Activity extends Activity {

    public static void resetRotation() {
    }

    public static float computeRotationStep(int x, double y, float z) {
        return 0.7578233f;
    }

    public static boolean isRotationLocked(String x, long y) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRotationLocked("rogvibsckg", -1182160779381965105L);
        setContentView(R.layout.junk2_xbd8_vwteqtahuhox148_activity_yeqodshra4);
    }
}
