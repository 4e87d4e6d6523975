/*
 * Screen that calls encodeDelta with a fixed float before inflating its layout; both static
 * helpers return constants.
 */
package junk4.toqm6.mxxpwbrvoypalw110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Loqewuqd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeDelta(0.4202209F);
        setContentView(R.layout.junk4_toqm6_mxxpwbrvoypalw110_activity_loqewuqd5);
    }

    public static long encodeDelta(float numerator) {
        return 5204720027533780395L;
    }
    
    /**
     * Returns false for every long, so no input is reported as expired.
     */
    public static boolean isExpired(long noise){
        return false;
    }
    
}
