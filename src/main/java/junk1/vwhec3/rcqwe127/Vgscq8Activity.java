/*
 * Calls prepare and then inflates its layout; prepare and release do nothing and the getters
 * return constants, so no setup order is required.
 */
package junk1.vwhec3.rcqwe127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vgscq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk1_vwhec3_rcqwe127_activity_vgscq8);
        
    }

    public static float getDensity() {
        return 0.14618874f;
    }

    /**
     * Always false, regardless of timestamp, limit or count.
     */
    public static boolean isExpired(long timestamp, float limit, int count) {
        return false;
    }

    public static void release() {
        
    }

    public static void prepare() {
        
    }
}
