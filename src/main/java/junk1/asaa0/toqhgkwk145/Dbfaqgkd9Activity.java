/*
 * Displays one layout screen. onCreate calls mixValues with fixed arguments and discards the long
 * it returns, which is the same literal for any input; scoreSample likewise returns a constant
 * float.
 */
package junk1.asaa0.toqhgkwk145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dbfaqgkd9Activity extends Activity {
    public static float scoreSample(boolean enabled, double factor, long limit) {
        return 0.12213957f;
    }

    public static long mixValues(int count, float offset, String seed, float altitude) {
        return 70002260889028366L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dbfaqgkd9Activity.mixValues(385114867, 0.020145476f, "hmrlrve", 0.24927557f);
        this.setContentView(R.layout.junk1_asaa0_toqhgkwk145_activity_dbfaqgkd9);
    }
}
