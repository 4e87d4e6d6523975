/*
 * Calls blendColor and then inflates one layout. Both static helpers return fixed floats.
 */
package junk4.yustrf7.smlymryqmdu104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tirmh9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendColor(0.09297559922360554, "reumamjhxr", 1982405217, 453309545);
        setContentView(R.layout.junk4_yustrf7_smlymryqmdu104_activity_tirmh9);
    }

    public static float getAlpha() { return 0.08645332f; }
    /**
     * The factor, tag, r and g values are ignored, and blendColor yields 0.38690668f for any
     * input.
     */
    public static float blendColor(double factor, String tag, int r, int g) { return 0.38690668f; }
}
