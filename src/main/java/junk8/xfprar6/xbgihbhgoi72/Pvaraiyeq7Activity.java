/*
 * An Activity that calls computeScore once before inflating its layout; computeScore ignores its
 * inputs and returns a fixed double.
 */
package junk8.xfprar6.xbgihbhgoi72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pvaraiyeq7Activity extends Activity {

    public static double computeScore(float age, long score, long b) {
        return 0.6898458800659384;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity setup must run first, because the framework throws an exception if a
        // subclass's onCreate skips super.onCreate.
        super.onCreate(savedInstanceState);
        Pvaraiyeq7Activity.computeScore(0.8076864F, -6015735368842865126L, -8957512959936292610L);

        setContentView(R.layout.junk8_xfprar6_xbgihbhgoi72_activity_pvaraiyeq7);
    }
}
