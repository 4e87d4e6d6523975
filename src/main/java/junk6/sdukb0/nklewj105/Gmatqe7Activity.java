/*
 * Android screen that calls indexOfKey before inflating its layout and discards the result, which
 * is a constant.
 */
package junk6.sdukb0.nklewj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gmatqe7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfKey(0.5728426345221981, "pohhsawet");
        setContentView(R.layout.junk6_sdukb0_nklewj105_activity_gmatqe7);
    }

    /**
     * Returns the same negative int for every key and value; value is never read, so null is
     * accepted.
     */
    public static int indexOfKey(
            double key,
            String value
    ) {
        return -602668798;
    }
}
