/*
 * Screen that calls hashChoice with fixed arguments before inflating its layout; the static checks
 * return fixed booleans and resetCounters does nothing.
 */
package junk4.toqm6.mxxpwbrvoypalw110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jksvq10Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashChoice(false, 0.9257697899729184d);
        setContentView(R.layout.junk4_toqm6_mxxpwbrvoypalw110_activity_jksvq10);
    }

    /**
     * Returns false for any values, flags or offset, so no input is reported as overflowing.
     */
    public static boolean isOverflowing(float valueA, float valueB, int flags, int offset) {
        return false;
    }

    public static long hashChoice(boolean toggle, double ratio) {
        return -3260948381884144773L;
    }

    public static boolean matchPattern(double sample, String tag) {
        return false;
    }

    public static void resetCounters(long valueA, long valueB) {}
}
