/*
 * Calls resetView before inflating its layout; resetView does nothing, so it cannot touch views,
 * and the other helpers return constants.
 */
package junk1.wjcdc8.dogontkrm119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Srqhop3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetView();
        setContentView(R.layout.junk1_wjcdc8_dogontkrm119_activity_srqhop3);
        
    }

    public static String getHint(boolean timeout, float factor, long speed) {
        return "ontxxgu";
    }

    /**
     * Returns the same negative constant on each call.
     */
    public static int getVersion() {
        return -996748863;
    }

    public static void resetView() {
        
    }
}
