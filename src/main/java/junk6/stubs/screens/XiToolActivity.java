/*
 * Sets a layout and then calls selectIndex. The helpers return constants or, for logEvent, do
 * nothing.
 */
package junk6.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class XiToolActivity extends Activity {

    public static boolean isReady() {
        // Returns false on every call.
        return false;
    }

    public static long sampleDelay(int min, float max) {
        return -9084690984493626814L;
    }

    public static void logEvent(long delay, long factor, boolean finish, boolean pessimistic) {
    }

    public static int selectIndex(float factor, double optimistic, float pessimistic) {
        return 833728471;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uw6_wcjdtnnbx28_activity_yncskd10);
        // The int returned is discarded after the layout is in place.
        selectIndex(0.3372339f, 0.05528045390245084d, 0.3358695f);
    }
}
