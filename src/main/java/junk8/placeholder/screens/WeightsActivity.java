/*
 * An Android screen that calls sumWeights before setting its layout and ignores the sum. Both
 * helpers return literals: sumWeights adds nothing up, and normalizeValue maps every category, NaN
 * included, to one value.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class WeightsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights(1473173548, 0.3179431069170443);
        setContentView(R.layout.junk8_twmyx4_kcycrgjhpkqxtn69_activity_phejxtah11);
    }
    public static long sumWeights(int status, double timestamp) {
        return -4998022504218619342L;
    }
    public static double normalizeValue(double category) {
        return 0.3152976317458328;
    }
}
