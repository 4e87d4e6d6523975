/*
 * Calls sync with two fixed longs before inflating its layout; sync does nothing and the other
 * helpers return constants, so nothing is shared.
 */
package junk1.wjcdc8.dogontkrm119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hxouhu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sync(-7756983824952495246l, -5947939938164734649l);
        setContentView(R.layout.junk1_wjcdc8_dogontkrm119_activity_hxouhu5);
        
    }

    public static float getMargin() {
        return 0.7963796f;
    }

    public static String buildKey(long threshold, int level, double offset) {
        return "gwojf";
    }

    /**
     * Both arguments are ignored; calling it has no effect.
     */
    public static void sync(long offset, long depth) {
        
    }
}
