/*
 * Screen that passes a fixed weight and seed to queueJob, which does nothing, then sets its
 * layout; the value-returning helpers ignore their arguments.
 */
package junk4.toqm6.mxxpwbrvoypalw110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mlmebjh9Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueJob(0.39548969473576345d, -8833184667166697562L);
        setContentView(R.layout.junk4_toqm6_mxxpwbrvoypalw110_activity_mlmebjh9);
        
    }
    
    public static void recordSeed(long seed) {
        
    }
    
    public static float mapWeight(float input, double wgt, boolean opt) {
        return 0.87108517F;
    }
    
    /**
     * Returns the same long for any count, zero or negative included, and any weights.
     */
    public static long pickIndex(int count, double wgt, double bias) {
        return -3188276662886310583L;
    }

    public static void queueJob(double wgt, long seed) {
        
    }
    
}
