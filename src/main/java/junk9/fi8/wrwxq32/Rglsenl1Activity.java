/*
 * Calls makeFilterName, throws away its string, then sets the content view. The weight, gain, bias
 * and name helpers each return a literal from their body, with no state shared between them.
 */
package junk9.fi8.wrwxq32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rglsenl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeFilterName(false, 7972292764055894557l);

        setContentView(R.layout.junk9_fi8_wrwxq32_activity_rglsenl1);
    }

    public static double filterWeight() {
        double result = 0.771845598742235;
        return result;
    }

    public static String makeFilterName(boolean flag, long seed) {
        String result = "iaewakuc";
        return result;
    }

    /**
     * The factor argument has no effect on the returned value.
     */
    public static double filterGain(float factor) {
        double result = 0.4827836493190443;
        return result;
    }

    public static double filterBias() {
        double result = 0.910049168922928;
        return result;
    }

}
