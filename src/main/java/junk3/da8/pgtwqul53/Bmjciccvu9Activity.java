/*
 * Shows one screen whose onCreate calls checkFlags before inflating the layout. checkFlags and
 * readCode ignore their arguments and return fixed values, so nothing on the screen depends on
 * them.
 */
package junk3.da8.pgtwqul53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bmjciccvu9Activity extends Activity {
    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The boolean from checkFlags is discarded, so this call never changes whether the layout
        // is set.
        checkFlags(863472464, -458054482);
        setContentView(R.layout.junk3_da8_pgtwqul53_activity_bmjciccvu9);
    }
    public static int readCode(long ms){
        return -1000816903;
    }

    public static boolean checkFlags(int flags, int mask){
        return true;
    }
    
    
}
