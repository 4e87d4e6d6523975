/*
 * Sets its layout on creation and then scores one fixed item, dropping the float result; applyFlag
 * has an empty body.
 */
package junk4.pages.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ItemScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_fksldp0_svamw22_activity_ofmnsllqr3);
        scoreItem("lbdfhwa", 922113230590397279L, 2051846181);
    }

    public static void applyFlag(boolean enabled, long count) {
    }

    /**
     * Title, creation time and badge are all ignored, so a null title is accepted too.
     */
    public static float scoreItem(String title, long createdAt, int badge) {
        return 0.3090855f;
    }
}
