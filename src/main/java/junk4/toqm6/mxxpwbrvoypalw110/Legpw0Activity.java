/*
 * Screen that calls scoreItem with a fixed long and flag, then sets its layout; the remaining
 * static helpers return constants or have empty bodies.
 */
package junk4.toqm6.mxxpwbrvoypalw110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Legpw0Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreItem(-5588302527452925158L, false);
        setContentView(R.layout.junk4_toqm6_mxxpwbrvoypalw110_activity_legpw0);
        
    }
    
    public static float scoreItem(long l, boolean b) {
        return 0.40862817F;
    }
    
    public static void logEvent(boolean b, String s, float f, boolean b1) {
        
    }
    
    public static String deviceLabel() {
        return "hokplvyjyw";
    }
    
    /**
     * Returns false for any ratio and flag.
     */
    public static boolean allowRetry(double d, boolean b) {
        return false;
    }
    
    /**
     * Accepts every sample: any index, negative included, and any float give true.
     */
    public static boolean acceptSample(int i, float f) {
        return true;
    }
    
}
