/*
 * Calls verifyState on creation and then inflates a fixed layout; verifyState and checkFlag always
 * return true, while readScale and measureRatio return fixed fractions, none depending on input.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class VerifyStateActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // verifyState reads nothing, so this check can never come out false.
        boolean verifyStateResult = verifyState();

        setContentView(R.layout.junk7_qwm3_ywpobrubvdqc144_activity_cqewmlidd10);
    }

    public static float readScale(boolean enabled, String text, boolean team, long animal) {
        return 0.31902373F;
    }

    public static boolean checkFlag(long player, boolean other) {
        return true;
    }

    public static boolean verifyState() {
        return true;
    }

    public static double measureRatio() {
        return 0.5294241053999382D;
    }
}
