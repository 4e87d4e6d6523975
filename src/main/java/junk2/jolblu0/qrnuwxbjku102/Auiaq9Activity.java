/*
 * Calls getSlugText, which ignores both ratios and returns a fixed string, then inflates the
 * activity's layout; the string is not stored anywhere.
 */
package junk2.jolblu0.qrnuwxbjku102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Auiaq9Activity extends Activity {
    public static String getSlugText(double ratio, double secondRatio) {
        String s = "fcoylmv";

        return s;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSlugText(0.09374614980758789, 0.822367979042193);

        setContentView(R.layout.junk2_jolblu0_qrnuwxbjku102_activity_auiaq9);
    }
}
