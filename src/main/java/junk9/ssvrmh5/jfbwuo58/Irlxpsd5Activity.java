/*
 * Inflates a single layout in onCreate; estimateRate and describeState return constants regardless
 * of input, so neither depends on the activity or on the other.
 */
package junk9.ssvrmh5.jfbwuo58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Irlxpsd5Activity extends Activity {

    public static float estimateRate(long total, int offset) {
        return 0.3959427f;
    }

    public static java.lang.String describeState(boolean total, int scale) {
        return "efysvvsocd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any scale, including this negative one, gives the same text back.
        describeState(true, -2024113738);
        setContentView(R.layout.junk9_ssvrmh5_jfbwuo58_activity_irlxpsd5);
    }
}
