/*
 * Screen that calls defaultOpacity and then inflates its layout; the static helpers return fixed
 * values.
 */
package junk4.thaxr7.kxlfpphfpwen40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kydcijrq4Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultOpacity();
        setContentView(R.layout.junk4_thaxr7_kxlfpphfpwen40_activity_kydcijrq4);
        
    }
    
    public static float defaultOpacity() {
        return 0.47723067F;
    }
    
    /**
     * Reports true for every input, including a null string, because no argument is read.
     */
    public static boolean isValidEntry(double d, long l, String s) {
        return true;
    }
    
}
