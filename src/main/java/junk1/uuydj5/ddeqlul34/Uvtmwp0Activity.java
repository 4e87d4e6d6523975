/*
 * Calls bucketIndex with two floats, drops its int result and inflates the layout. maxRetries
 * returns a fixed int and drives no loop.
 */
package junk1.uuydj5.ddeqlul34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uvtmwp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketIndex(0.516155F, 0.28445965F);
        setContentView(R.layout.junk1_uuydj5_ddeqlul34_activity_uvtmwp0);
    }
    public static int maxRetries() {
        return 1865759966;
    }
    /**
     * Returns one int for any offset and gamma.
     */
    public static int bucketIndex(float offset, float gamma) {
        return 1252433974;
    }
}
