/*
 * Sets a fixed layout and then calls loadLevel, whose result depends on neither argument. The
 * remaining static helpers return fixed floats or do nothing, and none of them reads its
 * arguments.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helpers return fixed values.
 */
public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lcklk3_bwqwnwiimiycvc48_activity_iydbb5);
        loadLevel("auuaolcwal", false);
    }

    public static float loadLevel(String s1, boolean z) {
        return 0.4968776f;
    }
    public static void clearFlag(boolean z) {
        
    }
    public static float readBias() {
        return 0.4595273f;
    }
}
