/*
 * An Android screen that calls readLastSync before setting its layout and drops the value.
 * computeAverage and readLastSync return constants and recordRange has an empty body, so no sync
 * state is kept between calls.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SyncActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLastSync();
        setContentView(R.layout.junk8_vxkn3_rboieadc120_activity_tcteorren7);
    }
    public static double computeAverage(long flag, String index, boolean favorite) {
        return 0.27198199455268124;
    }
    public static long readLastSync() {
        return -65133544039108321L;
    }
    public static void recordRange(long total, long id) {
    }
}
