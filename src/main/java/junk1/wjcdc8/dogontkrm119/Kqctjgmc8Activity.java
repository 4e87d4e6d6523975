/*
 * Only inflates its layout in onCreate; the four static helpers are stateless and return constants
 * that do not depend on their arguments.
 */
package junk1.wjcdc8.dogontkrm119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kqctjgmc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        setContentView(R.layout.junk1_wjcdc8_dogontkrm119_activity_kqctjgmc8);
        
    }

    /**
     * Returns 1801503 for any timeout or flag.
     */
    public static int getColor(float timeout, boolean retryInterval) {
        return 1801503;
    }

    public static long getCode(boolean enabled, boolean retryInterval,
            long maxRetries, double ratio) {
        return -4036604983942319961l;
    }

    /**
     * maxRetries is ignored; even negative values give the same string.
     */
    public static String getMessage(int maxRetries) {
        return "hxbuubl";
    }

    public static double getRatioValue() {
        return 0.9057267424761446d;
    }
}
