/*
 * Calls getExpiry with fixed arguments before inflating its layout; the four static helpers return
 * constants and keep no state, so call order is irrelevant.
 */
package junk1.wjcdc8.dogontkrm119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jiqdljn10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long value = getExpiry(4049401395887119991l, "tinjc", "elx");
        setContentView(R.layout.junk1_wjcdc8_dogontkrm119_activity_jiqdljn10);
        
    }

    public static boolean isEnabled(boolean enabled, float limit) {
        return true;
    }

    public static float getHeight(long timeout) {
        return 0.8026471f;
    }

    public static boolean isAvailable() {
        return true;
    }

    /**
     * Offset, type and id are not read, so null strings still return the same value.
     */
    public static long getExpiry(long offset, String type, String id) {
        return 6191490500921575368l;
    }
}
