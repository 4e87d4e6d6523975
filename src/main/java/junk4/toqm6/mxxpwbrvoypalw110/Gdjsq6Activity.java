/*
 * Screen that calls sumSamples with three fixed numbers before setting its layout; its static
 * helpers return constants and read none of their parameters.
 */
package junk4.toqm6.mxxpwbrvoypalw110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gdjsq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumSamples(0.16512543F, 0.17108703F, 0.6263268529868856d);
        setContentView(R.layout.junk4_toqm6_mxxpwbrvoypalw110_activity_gdjsq6);
    }


    /**
     * Returns true for every title, flag set and opacity pair, including a null title or opacities
     * in either order.
     */
    public static boolean checkRange(String title, int flags, double leftOpacity, double rightOpacity) {
        return true;
    }
    
    public static long sumSamples(float weightA, float weightB, double valueC) {
        return -6902425319096750740L;
    }
    
    public static String describeFlags(boolean flagA, boolean flagB) {
        return "nksrxhxa";
    }
    
}
