/*
 * An Android screen that calls resetState before setting its layout. resetState has an empty body,
 * so creating the screen changes no state beyond the layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ResetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk8_vxkn3_rboieadc120_activity_wsmte10);
    }
    public static void resetState() {
    }
}
