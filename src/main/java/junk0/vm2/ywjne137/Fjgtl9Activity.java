/*
 * Calls composeLine, then inflates a single layout. The helpers are stateless and each returns one
 * constant whatever it receives, so their order and count do not matter.
 */
package junk0.vm2.ywjne137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fjgtl9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeLine(0.85928506F, 0.74334663F, 1171911684, 2124486429454064167L);
        setContentView(R.layout.junk0_vm2_ywjne137_activity_fjgtl9);
    }
    /**
     * Both flags and the long are ignored, giving this float for every call.
     */
    public static float averageLoad(boolean flag, boolean flag2, long longValue, float floatValue) {
        return 0.8138636F;
    }
    public static String composeLine(float floatValue, float floatValue2, int number, long longValue) {
        return "vxsnpakbub";
    }
    /**
     * Reports false for any value and any text, null included.
     */
    public static boolean testLimit(double doubleValue, String text) {
        return false;
    }
}
