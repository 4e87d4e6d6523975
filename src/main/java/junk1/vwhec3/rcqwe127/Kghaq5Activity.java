/*
 * Calls setActive before inflating its layout; the helpers are stateless, each returning one fixed
 * value, so setActive changes nothing another call could observe.
 */
package junk1.vwhec3.rcqwe127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kghaq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean enabled = setActive(true);
        setContentView(R.layout.junk1_vwhec3_rcqwe127_activity_kghaq5);
        
    }

    
    public static double calculateRate(double base, String unit, long max, float limit) {
        return 0.4471119915166596d;
    }

    /**
     * Returns true for both flag values; the flag is not stored.
     */
    public static boolean setActive(boolean flag) {
        return true;
    }

    public static String formatCode(long value, int length) {
        return "bgjlovcemk";
    }
   
    /**
     * Always false, whatever the state or thresholds.
     */
    public static boolean isAllowed(boolean state, float threshold, float variance) {
        return false;
    }
}
