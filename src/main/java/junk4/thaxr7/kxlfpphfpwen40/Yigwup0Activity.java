/*
 * Screen that inflates its layout and afterwards calls currentTitle, which returns a fixed string;
 * dispatchEvent does nothing.
 */
package junk4.thaxr7.kxlfpphfpwen40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yigwup0Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_thaxr7_kxlfpphfpwen40_activity_yigwup0);
        currentTitle();
    }

    /**
     * The body is empty, so a null string or any other argument is accepted without effect.
     */
    public static void dispatchEvent(double v, String s, long l) {
        
    }

    public static String currentTitle() {
        return "oofsdnx";
    }
    
}
