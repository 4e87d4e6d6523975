/*
 * Calls applyScale, which does nothing, then displays one layout. getWeight and getCount return
 * constants and are not called within this class.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ScaleActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.7755113f);
        setContentView(R.layout.junk8_xry3_pwnmiua6_activity_hxrtufrnw6);
    }

    public static float getWeight(int index, double delta) {
        return 0.016138673f;
    }

    /**
     * Empty body, so the scale passed from onCreate is ignored.
     */
    public static void applyScale(float scale) {}

    public static int getCount() {
        return 848646715;
    }
}
