/*
 * Creates a screen that calls a static tag helper and then inflates one fixed layout. Both helpers
 * return constants regardless of input.
 */
package junk8.hh0.jciiqokcvgol31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ThirdScreenThreeActivity extends Activity {
    public static double getWeightFactor(boolean isActive) {
        return 0.6067707339531737;
    }
    /**
     * Returns the same string for every code.
     */
    public static String getTagText(long code) {
        return "sstyrskfuf";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThirdScreenThreeActivity.getTagText(-1447409583738384891L);

        setContentView(R.layout.junk8_hh0_jciiqokcvgol31_activity_inbwtbnfa3);
    }
}
