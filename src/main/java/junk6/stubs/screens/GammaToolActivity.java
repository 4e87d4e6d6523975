/*
 * Shows one layout on creation and calls none of its helpers. Each static helper returns a
 * constant regardless of its parameters.
 */
package junk6.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class GammaToolActivity extends Activity {

    public static float measureWeight(int limit, double score, String key, int extra) {
        return 0.5393608f;
    }

    public static String buildLabel(float scale, boolean flag, float weight) {
        return "kfphsf";
    }

    public static boolean testLimit(long range, float threshold) {
        return false;
    }

    public static int findIndex(String label, int count, String tag, String note) {
        // The same negative index comes back for any label, count, tag or note.
        return -1199440697;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uw6_wcjdtnnbx28_activity_hfrenkjd11);
    }
}
