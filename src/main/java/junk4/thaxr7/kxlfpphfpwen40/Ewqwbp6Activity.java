/*
 * Screen that calls blendValues with fixed arguments and then inflates its own layout.
 */
package junk4.thaxr7.kxlfpphfpwen40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ewqwbp6Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValues(0.5898609F, 0.49369943F, true);
        setContentView(R.layout.junk4_thaxr7_kxlfpphfpwen40_activity_ewqwbp6);
        
    }
    
    /**
     * Neither float nor the flag is read; the result is the same literal for every call.
     */
    public static float blendValues(float f, float f1, boolean b) {
        return 0.93497956F;
    }
    
}
