/*
 * Activity that calls buildTitle during onCreate, ignores the fixed string it returns, and sets
 * its layout; the other static helpers take arguments but return constants regardless and share no
 * state.
 */
package junk1.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BuildTitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle();
        setContentView(R.layout.junk1_dmlvlv7_ydiwxwujydksi103_activity_qjafc5);
    }

    public static float calculateRate(String first, String second, String third) { return 0.03915018f; }
    public static long computeBudget(int count, float ratio) { return -2761110265338005295L; }
    public static String buildTitle() { return "fndm"; }
}
