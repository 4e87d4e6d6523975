/*
 * On creation, calls computeWeight, discards the result, then sets the layout; the static helpers
 * return constants independent of their arguments.
 */
package junk5.of1.ugrkslqcwcigv74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vbwywjn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(true, "fkuqj");
        setContentView(R.layout.junk5_of1_ugrkslqcwcigv74_activity_vbwywjn1);
    }

    public static double computeWeight(boolean haptic, String code) {
        return 0.724416961193901;
    }

    /**
     * Returns the same int whatever flag, offset or alpha is passed.
     */
    public static int pickIndex(boolean inverted, int offset, float alpha) {
        return 1983108900;
    }

    public static float convertRatio(double ratio) {
        return 0.2581731F;
    }

}
