/*
 * Calls init before inflating its layout; init does nothing and getTitle returns a fixed string,
 * so no setup precedes the layout.
 */
package junk1.wjcdc8.dogontkrm119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kgwjvybuh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        setContentView(R.layout.junk1_wjcdc8_dogontkrm119_activity_kgwjvybuh0);
        
    }

    /**
     * All arguments are ignored.
     */
    public static String getTitle(String url, boolean retryInterval,
            float speed) {
        return "seevh";
    }

    public static void init() {
        
    }
}
