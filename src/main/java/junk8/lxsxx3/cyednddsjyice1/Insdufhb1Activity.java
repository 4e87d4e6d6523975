/*
 * An Activity that, when created, calls estimateWeight and then inflates its layout.
 * estimateWeight, measureDepth and formatCode ignore their parameters and always return the same
 * constant.
 */
package junk8.lxsxx3.cyednddsjyice1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Insdufhb1Activity extends Activity {
    public static String formatCode(long code, double ratio) {
        return "rswhbxug";
    }

    public static double measureDepth(int level, boolean strict, String label) {
        return 0.17495830342624286d;
    }

    public static double estimateWeight(boolean normalized, double base, int count) {
        return 0.7581181389593439d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whatever the arguments, estimateWeight returns 0.7581181389593439.
        estimateWeight(false, 0.8930193585470402d, 1085804457);
        setContentView(R.layout.junk8_lxsxx3_cyednddsjyice1_activity_insdufhb1);

    }
}
