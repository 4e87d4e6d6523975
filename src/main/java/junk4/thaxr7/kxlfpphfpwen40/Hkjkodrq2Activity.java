/*
 * Screen that calls readThreshold with a fixed float and int before setting its layout;
 * applyOffset has an empty body.
 */
package junk4.thaxr7.kxlfpphfpwen40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hkjkodrq2Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold(0.114072025F, 1541977523);
        setContentView(R.layout.junk4_thaxr7_kxlfpphfpwen40_activity_hkjkodrq2);
        
    }
    
    public static void applyOffset(double v, float v1) {
        
    }
    
    /**
     * Returns a constant, so the int argument, even zero or negative, has no effect.
     */
    public static float readThreshold(float v, int i) {
        return 0.06296021F;
    }
    
}
