/*
 * Shows one fixed layout in onCreate and calls none of its helpers. Each static helper returns a
 * constant whatever its arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class RatioActivity extends Activity {
    public static boolean checkRange(double token, String code, float low, float high) {
        // Returns false even when token lies between low and high, and when code is null.
        return false;
    }

    public static boolean isEnabled(int mainId, boolean input) {
        // Returns true for every id and input flag.
        return true;
    }

    public static double calculateRatio(double value, int count, long stamp) {
        return 0.9825494702484385;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pf7_ywwskem118_activity_gxffrwkqt1);
    }
}
