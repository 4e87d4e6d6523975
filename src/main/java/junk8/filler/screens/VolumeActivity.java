/*
 * An Android screen that sets its layout and then calls adjustVolume. adjustVolume has an empty
 * body, so the call changes nothing.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class VolumeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vxkn3_rboieadc120_activity_cgxesdc4);
        adjustVolume(0.41397524F, false, 0.9947954696427812);
    }
    public static void adjustVolume(float selected, boolean value, double id) {
    }
}
