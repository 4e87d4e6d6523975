/*
 * Screen whose onCreate only calls super and inflates its layout; its three static helpers each
 * return a fixed literal.
 */
package junk4.thaxr7.kxlfpphfpwen40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tmueic3Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_thaxr7_kxlfpphfpwen40_activity_tmueic3);
        
    }
    
    public static long nextCounter() {
        return -4049377594447604990L;
    }
    
    public static float computeDelay(double d, int i) {
        return 0.07836425F;
    }
    
    /**
     * Returns the same string for every combination of int, long and flag.
     */
    public static String buildLabel(int i, long l, boolean b) {
        return "sehtus";
    }
    
}
