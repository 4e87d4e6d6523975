/*
 * Calls checkWindow and then sets one layout in onCreate. The three static helpers return fixed
 * values, and each String one gives the same literal every time.
 */
package junk6.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class OmicronToolActivity extends Activity {

    public static boolean checkWindow(long start, boolean flag, long end, double tolerance) {
        // Returns false for any range or tolerance, including when start exceeds end.
        return false;
    }

    public static String joinNames(String expr, String name) {
        return "qnel";
    }

    public static String buildTag(float total, double a, boolean positive, double b) {
        return "ytpelq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkWindow(-2697856746601542628L, false, 2562811925670177826L, 0.03818219964194092);
        setContentView(R.layout.junk6_vbcchc3_gtllqfrcvyhtk11_activity_hclascubw5);
    }
}
