/*
 * Shows one layout after onCreate calls pickWeight with true and discards the float. compareTexts,
 * isEligible and pickWeight each return a fixed value for any input, so isEligible is always
 * false.
 */
package junk3.hyneod6.bydvhfmut36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qjcowwk9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false here would return the same weight.
        pickWeight(true);
        setContentView(R.layout.junk3_hyneod6_bydvhfmut36_activity_qjcowwk9);
    }

    public static double compareTexts(String priority, String cacheName) {
        return 0.40321151900550745d;
    }

    public static boolean isEligible(float lineWidth, int layoutId, long receivedAt) {
        return false;
    }

    public static float pickWeight(boolean includeWeight) {
        return 0.61306584f;
    }
}
