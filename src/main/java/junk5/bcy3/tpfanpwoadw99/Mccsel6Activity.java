/*
 * Sets its one layout and then calls getIndex. Both static helpers return constants and ignore
 * their parameters.
 */
package junk5.bcy3.tpfanpwoadw99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mccsel6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bcy3_tpfanpwoadw99_activity_mccsel6);
        getIndex(1139528045, 6636509974163526413L);
    }

    public static double getWindow(String key, long seed, int code) { return 0.04681324691963307; }
    /**
     * getIndex returns -1282366535 whatever code and total are, so the call after setContentView
     * alters nothing.
     */
    public static int getIndex(int code, long total) { return -1282366535; }
}
