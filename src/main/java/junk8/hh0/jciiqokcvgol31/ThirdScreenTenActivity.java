/*
 * Creates a screen that inflates one fixed layout and afterwards calls a static bucket helper.
 * Each helper returns one constant, independent of its arguments.
 */
package junk8.hh0.jciiqokcvgol31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ThirdScreenTenActivity extends Activity {
    /**
     * The label and factor are never read, so passing null or NaN still yields the same long.
     */
    public static long getBucketValue(int userId, float range, String label, double factor) {
        return -6809392909270619460L;
    }
    public static long getHandleValue() {
        return 318232113609228588L;
    }
    public static long getWindowValue(boolean isValid, float range) {
        return -5534097308498444754L;
    }
    public static int getModeValue(boolean isActive) {
        return -2073162494;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_hh0_jciiqokcvgol31_activity_yvsguxqvv7);

        ThirdScreenTenActivity.getBucketValue(1424481764, 0.323434F, "mohbb", 0.05612946981062994);
    }
}
