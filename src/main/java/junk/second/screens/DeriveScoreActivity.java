/*
 * Calls deriveScore while the activity is created and then shows a fixed layout. The five static
 * helpers return literal numbers, a string or false; none reads its key, seed, label or other
 * parameters, and none keeps state between calls.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class DeriveScoreActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        double scoreResult = deriveScore("npdxgif", 6913099088486591813L, 0.61347765F, "ochc");

        setContentView(R.layout.junk7_tlrip6_gwcjqfard85_activity_mecvyjfo2);
    }

    public static double deriveScore(String key, long total, float rayon, String suffix) {
        return 0.9333251362192775D;
    }

    public static String buildHint(boolean shortForm, int furniture, boolean upperCase, double weight) {
        return "qbwvffdpa";
    }

    public static double measureSpread(String text, boolean step, boolean number) {
        return 0.37211164323848867D;
    }

    /**
     * isWithin returns false for every value, height and margin, so it never reports true.
     */
    public static boolean isWithin(float value, float height, int margin) {
        return false;
    }

    public static int pickIndex(long seed, int date, String label) {
        return 1839265358;
    }
}
