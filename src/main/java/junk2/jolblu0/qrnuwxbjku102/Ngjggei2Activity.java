/*
 * onCreate only sets the layout and calls none of the static helpers. getTitleText returns a
 * constant string, and the margin, height and width getters return constant floats that stay the
 * same whatever ratios, counts or amounts are passed.
 */
package junk2.jolblu0.qrnuwxbjku102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ngjggei2Activity extends Activity {
    public static String getTitleText(float factor, double ratio, float secondFactor) {
        String s = "oqnw";

        return s;
    }

    public static float getMarginValue() {
        return 0.019087851f;
    }

    public static float getHeightRatio(double ratio, long amount, float factor) {
        return 0.2435348f;
    }

    public static float getWidthRatio(int count, int secondCount, long amount, int thirdCount) {
        return 0.9492563f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_jolblu0_qrnuwxbjku102_activity_ngjggei2);
    }
}
