/*
 * Shows one fixed layout in onCreate and calls none of its helpers. The static helpers return
 * fixed values whatever their arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ScoreActivity extends Activity {
    public static String buildLabel(String mainName) {
        // Returns the same label for any mainName, including null, so it does not include the
        // name.
        return "pxbirk";
    }

    public static int computeScore(double value) {
        // Returns the same int for any value, so scores never differ between inputs.
        return 2071938254;
    }

    public static int resolveCode(String mainName, int count) {
        return 861999468;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pf7_ywwskem118_activity_ekkerhfwt0);
    }
}
