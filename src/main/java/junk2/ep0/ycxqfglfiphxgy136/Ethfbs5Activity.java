/*
 * Inflates its own layout in onCreate and offers two static helpers that return fixed strings
 * without reading any argument, so the output never varies with flag, text or ratio.
 */
package junk2.ep0.ycxqfglfiphxgy136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ethfbs5Activity extends Activity {
    public static String getLabelForFlag(boolean flag) {
        String s = "waveoobfeq";

        return s;
    }

    public static String getTagName(String text, boolean flag, double ratio, double secondRatio) {
        String s = "pngpq";

        return s;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ep0_ycxqfglfiphxgy136_activity_ethfbs5);
    }
}
