/*
 * Shows one fixed layout in onCreate, after calling readLevel. The static helpers ignore their
 * arguments and return constants, so they share no state and can be called in any order.
 */
package junk2.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BlendActivity extends Activity {
    public static int hashPair(String first, String second, double otherScore, double score) {
        return -1909004480;
    }

    public static void clearSlot(int index) {
    }

    public static float blendWeight(float mainRatio, double p, long stamp) {
        return 0.71255285F;
    }

    public static float readLevel() {
        return 0.76648825F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readLevel returns the same float on every call, and the result is not stored.
        BlendActivity.readLevel();
        setContentView(R.layout.junk2_wfjqp9_sosgtroo15_activity_pobrpkr3);
    }
}
