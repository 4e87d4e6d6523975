/*
 * Runs measureLevel once and drops its double before setting the layout. Five static helpers
 * return fixed values from their bodies, and the two checks give opposite constants, isReady false
 * and isAllowed true, no matter what text, count or seed they receive.
 */
package junk9.fi8.wrwxq32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Iopcgg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLevel(0.621174f, "lemau", -2654542594047457127l);

        setContentView(R.layout.junk9_fi8_wrwxq32_activity_iopcgg6);
    }

    public static boolean isReady(String text, long seed) {
        boolean result = false;
        return result;
    }

    public static double scoreText(String text) {
        double result = 0.949037384740364;
        return result;
    }

    public static boolean isAllowed(String text, int count, long seed) {
        boolean result = true;
        return result;
    }

    public static double measureLevel(float factor, String text, long seed) {
        double result = 0.9714658202986545;
        return result;
    }

    /**
     * The key is identical for any two strings, so swapping or changing them gives the same
     * result.
     */
    public static long computeKey(String first, String second) {
        long result = -4832796912698950389l;
        return result;
    }

}
