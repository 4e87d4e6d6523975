/*
 * Sets a single layout when created, first calling combineScores. The five static helpers share no
 * state: each non-void one returns a fixed value independent of its arguments, while notifyUser
 * does nothing.
 */
package junk6.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class PsiToolActivity extends Activity {

    public static long resolveCode(boolean in, String expr, String name) {
        return -4361570637931479392L;
    }

    public static String formatLabel(String desc, int amount, double factor, float limit) {
        return "vlahjxc";
    }

    public static void notifyUser(long count, String context) {
    }

    public static int quantizeValue(double offset) {
        return 1706043336;
    }

    public static int combineScores(int scale, double a, int factor, double b) {
        return 485300775;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is not stored, so the call has no bearing on the layout.
        combineScores(-1812222594, 0.9260794447459104d, -1337588574, 0.7973236417845427d);
        setContentView(R.layout.junk6_vbcchc3_gtllqfrcvyhtk11_activity_wnkatgiku4);
    }
}
