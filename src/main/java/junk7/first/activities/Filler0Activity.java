/*
 * An activity that calls a static helper on creation and then shows its layout. Its static helpers
 * each return a fixed value or do nothing, whatever arguments they get.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set. buildId returns the same long for any base and prefix, so
        // this step does not change what is shown.
        buildId(0.6097145029217388, "rqhnm");
        setContentView(R.layout.junk7_etol0_omnudnstkdc64_activity_ldhufi0);
    }

    public static long buildId(double base, String prefix) { return 6837497551790496099L; }

    public static double scaleValue(int raw, String tag, double bias) { return 0.2480995018521719; }

    public static void applyMode(int mode) {}

    public static String formatLabel(float score, int rank, boolean fresh) { return "kiimqgxk"; }

}
