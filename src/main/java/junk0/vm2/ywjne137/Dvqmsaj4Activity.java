/*
 * Calls mintToken, then sets up one screen from its layout. The helpers share no fields, and each
 * non-void one returns the same constant for any input, so repeated calls yield identical tokens,
 * hashes and levels.
 */
package junk0.vm2.ywjne137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dvqmsaj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mintToken(false, -1817915557, 0.41459360277345436);
        setContentView(R.layout.junk0_vm2_ywjne137_activity_dvqmsaj4);
    }
    public static void flushQueue(long longValue, double doubleValue, int number) {

    }
    public static long mintToken(boolean flag, int number, double doubleValue) {
        return -5175765603914929075L;
    }
    /**
     * Returns this fixed long whether flag is true or false.
     */
    public static long hashFlag(boolean flag) {
        return -7192183825512633543L;
    }
    /**
     * Gives the same level for any int, negative or zero included.
     */
    public static double gaugeLevel(int number) {
        return 0.9274879725209338;
    }
    public static String tagRegion(boolean flag, float floatValue) {
        return "qjhw";
    }
}
