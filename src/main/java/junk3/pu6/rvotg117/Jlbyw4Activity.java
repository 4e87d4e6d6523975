/*
 * Activity that sets its layout on creation and then calls the page-count helper. Each static
 * helper returns a fixed literal regardless of its parameters, so the seed and brightness never
 * vary.
 */
package junk3.pu6.rvotg117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jlbyw4Activity extends Activity {
    public static float getBrightness(long seedValue) {
        return 0.27650225f;
    }

    public static long getSeed(boolean isEnabled, boolean isInitialized, float brightness) {
        return 5317756893290527676L;
    }

    public static int getMaxPages() {
        return 1186175228;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pu6_rvotg117_activity_jlbyw4);
        getMaxPages();
    }
}
