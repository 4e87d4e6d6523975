/*
 * Sets its content view first and then calls sumWeight, discarding the long it returns. All three
 * static helpers hand back a literal without reading their parameters, so the call order has no
 * visible effect.
 */
package junk9.fi8.wrwxq32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Daqsearah3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fi8_wrwxq32_activity_daqsearah3);

        sumWeight(0.2916230787925227, 0.6759824143592479, 0.8030551f);
    }

    public static String formatTag(String text, float factor, boolean flag, double value) {
        String result = "yop";
        return result;
    }

    public static long sumWeight(double first, double second, float factor) {
        long result = -6005589207417394213l;
        return result;
    }

    /**
     * Gives the same negative count for every input, empty or null text included.
     */
    public static int countWords(String text) {
        int result = -171560951;
        return result;
    }

}
