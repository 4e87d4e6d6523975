/*
 * Calls getUrlPath with a negative constant and drops the fixed string it returns, then shows its
 * layout. isSecure and isEligible return true for any input, and trackEvent has an empty body, so
 * no event is recorded.
 */
package junk2.jolblu0.qrnuwxbjku102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pjmlyi6Activity extends Activity {
    public static boolean isSecure(int count, double ratio, int secondCount) {
        boolean total = true;
        return total;
    }

    public static void trackEvent(long amount, double ratio) {
    }

    public static boolean isEligible(long amount, double ratio) {
        return true;
    }

    public static String getUrlPath(long amount) {
        String s = "shibtljyt";
        return s;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getUrlPath(-4865320987880918740L);

        setContentView(R.layout.junk2_jolblu0_qrnuwxbjku102_activity_pjmlyi6);
    }
}
