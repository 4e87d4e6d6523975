/*
 * An Activity that only performs base creation and inflates its layout; its two static helpers
 * return constants and are not called from onCreate.
 */
package junk8.xfprar6.xbgihbhgoi72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Krbjq3Activity extends Activity {

    /**
     * score is not read.
     */
    public static String resolveName(String score) {
        return "ibdhbp";
    }

    public static double computeAverage(long code, long b, String score) {
        return 0.8799639844165997;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xfprar6_xbgihbhgoi72_activity_krbjq3);
    }
}
