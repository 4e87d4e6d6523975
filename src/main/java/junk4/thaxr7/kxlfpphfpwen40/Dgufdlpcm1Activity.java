/*
 * Screen whose onCreate calls recordTimestamps with three fixed longs before inflating its layout;
 * both static helpers ignore their arguments.
 */
package junk4.thaxr7.kxlfpphfpwen40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dgufdlpcm1Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordTimestamps(4873783486429421280L, -5331113405143791235L, -4628973582004607409L);
        setContentView(R.layout.junk4_thaxr7_kxlfpphfpwen40_activity_dgufdlpcm1);
        
    }
    
    public static void recordTimestamps(long l, long l1, long l2) {
        
    }
    
    /**
     * Returns one fixed double for any arguments, so the result cannot tell inputs apart.
     */
    public static double measureWeight(float f, float f1, long l, float f2) {
        return 0.6391208516936727d;
    }
    
}
