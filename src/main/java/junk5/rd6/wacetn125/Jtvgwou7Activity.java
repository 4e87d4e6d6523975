/*
 * Calls fetchSeed, drops its result, then inflates the layout.
 */
package junk5.rd6.wacetn125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jtvgwou7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchSeed();
        setContentView(R.layout.junk5_rd6_wacetn125_activity_jtvgwou7);
    }

    /**
     * Returns the same value on every call; no randomness or state is involved.
     */
    public static long fetchSeed() {
        return -3873199858662588970L;
    }

}
