/*
 * Shows a single screen whose onCreate calls readToken and then inflates its layout. All three
 * static helpers ignore their inputs and return constants, and none keeps any state.
 */
package junk3.da8.pgtwqul53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Eeschjwuh7Activity extends Activity {
    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The long that readToken returns is dropped, so only the layout call changes the
        // activity.
        readToken();        setContentView(R.layout.junk3_da8_pgtwqul53_activity_eeschjwuh7);
    }
    public static long readToken(){
        return 2962252542084430595L;
    }

    public static String labelFor(boolean x){
        return "esrhiajev";
    }

    public static float scaleRatio(long seed, long left){
        return 0.3138054F;
    }
    
    
}
