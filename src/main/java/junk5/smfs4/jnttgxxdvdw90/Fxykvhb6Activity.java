/*
 * Inflates a fixed layout after calling a sequence generator that returns the same long every
 * time, so nothing advances between calls.
 */
package junk5.smfs4.jnttgxxdvdw90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fxykvhb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSequence();
        setContentView(R.layout.junk5_smfs4_jnttgxxdvdw90_activity_fxykvhb6);
    }

    /**
     * Rejects every combination of strict, limit and score.
     */
    public static boolean isQualified(boolean strict, int limit, float score) {
        return false;
    }

    public static long nextSequence() {
        return -5334472749416955144L;
    }

    public static String summaryText() {
        return "idugese";
    }
}
