package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helper returns a fixed value.
 */
public class DepthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // measureDepth ignores its argument and touches no state, so this call leaves the screen
        // unchanged.
        measureDepth(-1494661883);
        setContentView(R.layout.junk2_jw8_pwnmmgaonkrxm17_activity_ekwkcdx1);
    }

    public static float measureDepth(int i) {
        return 0.047763467f;
    }
}
