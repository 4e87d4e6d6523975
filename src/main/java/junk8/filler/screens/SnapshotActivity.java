/*
 * An Android screen that calls saveSnapshot before setting its layout. Both static helpers have
 * empty bodies, so neither stores anything and the call leaves no state behind.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SnapshotActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveSnapshot("pnlwjapfda", -991730887809933220L, 128896103, 0.69270825F);
        setContentView(R.layout.junk8_vxkn3_rboieadc120_activity_cufhhfv12);
    }
    public static void toggleFlags(boolean retryCount, boolean label) {
    }
    public static void saveSnapshot(String retryCount, long favorite, int retryCount1, float item) {
    }
}
