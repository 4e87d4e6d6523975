/*
 * Calls applyThreshold, whose body is empty, then inflates the screen's layout. The other helpers
 * return fixed longs or a fixed float, so no threshold or score is held anywhere.
 */
package junk1.uuydj5.ddeqlul34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Stdejdnf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyThreshold(0.56942666F);
        setContentView(R.layout.junk1_uuydj5_ddeqlul34_activity_stdejdnf6);
    }
    /**
     * Both seeds and both strings are ignored, so null strings do not throw.
     */
    public static long mixStamps(long seed, long seedB, String a, String b) {
        return 6371258676058155663L;
    }
    public static float readScore() {
        return 0.7595758F;
    }
    public static void applyThreshold(float bias) {
}
    public static long baseTicks() {
        return -1425885986921241524L;
    }
}
