/*
 * Displays its layout and then calls buildToken with constant arguments, ignoring the returned
 * string. The static helpers read none of their parameters: each returns the literal stored in its
 * local variable, so results are identical for any input, including null text.
 */
package junk2.ep0.ycxqfglfiphxgy136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kqowtn11Activity extends Activity {
    public static String buildToken(boolean flag, long amount, long secondAmount, double ratio) {
        String s = "ofhqhx";

        return s;
    }

    public static double getThresholdValue() {
        double d = 0.45542071765569314;

        return d;
    }

    public static double computeMetric(String text, double ratio, String secondText, boolean flag) {
        double d0 = 0.5691536557278029;

        return d0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ep0_ycxqfglfiphxgy136_activity_kqowtn11);

        buildToken(false, 4886946651474865720L, 5841514910545063409L, 0.4538981881607782);
    }
}
