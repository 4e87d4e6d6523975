/*
 * Calls updateProgress with a fixed fraction, then inflates its layout; updateProgress does
 * nothing, so the value changes no state.
 */
package junk1.vwhec3.rcqwe127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xpson2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateProgress(0.7845099f);
        setContentView(R.layout.junk1_vwhec3_rcqwe127_activity_xpson2);
        
    }

    public static void updateProgress(float progress) {
        
    }
}
