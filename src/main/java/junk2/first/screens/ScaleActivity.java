/*
 * Displays a fixed layout on creation. Each static helper disregards its parameters and returns a
 * hard-coded value; for example, scaleFor gives 0.7544707 for any name and any integers.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helpers return fixed values.
 */
public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set; it reads no views, so it needs no inflated layout.
        scaleFor("gusmikyffh", 2032169501, -120042830);
        setContentView(R.layout.junk2_jw8_pwnmmgaonkrxm17_activity_dvtniabf4);
    }

    public static float scaleFor(String s1, int l, int i) {
        return 0.7544707f;
    }
    public static long computeSeed(int l, boolean z) {
        return 6519669486611157140l;
    }
    public static double defaultRatio() {
        return 0.1190597028076511d;
    }
    public static float defaultScale() {
        return 0.7478562f;
    }
}
