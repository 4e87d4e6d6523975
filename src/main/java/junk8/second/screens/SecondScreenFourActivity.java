/*
 * Creates a screen that inflates one fixed layout and then calls a static helper. The helpers
 * return constants, and none reads its arguments.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SecondScreenFourActivity extends Activity {
    public static long getThetaValue() {
        return 4920182775693985405L;
    }
    public static float getZetaValue(boolean isEnabled, float factor, long code) {
        return 0.5121475F;
    }
    public static long getEtaValue(double threshold, float range, double factor1, String key) {
        return -2727220007634820448L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_fomfot0_hcevgoergsame49_activity_oplun6);
        // Called after setContentView, but it neither reads nor alters views, so its place in
        // onCreate does not affect the screen.
        SecondScreenFourActivity.getThetaValue();
    }
    public static double getIotaValue() {
        return 0.5790853802356711;
    }
}
