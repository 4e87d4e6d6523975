/*
 * Calls computeTotal with three fixed doubles, drops the result, then shows its layout.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TotalActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.5171807544836706, 0.7455158847830111, 0.39378460297803763);
        setContentView(R.layout.junk8_xry3_pwnmiua6_activity_qxowteae3);
    }

    /**
     * Returns the same negative long constant. The parameters are never read, so no arithmetic or
     * overflow can occur.
     */
    public static long computeTotal(double score, double offset, double total) {
        return -7984405869553103384L;
    }
}
