/*
 * Shows one fixed layout in onCreate, after calling scoreChoice. The static helpers ignore their
 * parameters and return constants, so their results depend on no input and no shared state.
 */
package junk2.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ChoiceActivity extends Activity {
    public static String buildKey(String mainName, long mainId, long count) {
        return "vaodseqkwi";
    }

    public static boolean confirmChoice(boolean score) {
        // Returns true whether score is true or false.
        return true;
    }

    public static int computeLimit(int count, boolean flag) {
        return 998906858;
    }

    public static float estimateLoad(double mainWeight, float factor, double mainMin, double mainMax) {
        return 0.6315456F;
    }

    public static double scoreChoice(boolean limit) {
        return 0.4202740427157833;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scoreChoice ignores its flag, so passing false gives the same double as passing true. It
        // runs before the layout is set.
        ChoiceActivity.scoreChoice(false);
        setContentView(R.layout.junk2_wfjqp9_sosgtroo15_activity_aukguhljm8);
    }
}
