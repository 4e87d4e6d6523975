/*
 * An Activity that only runs the base setup and inflates its layout; its three no-argument static
 * getters each return a fixed value and are not called from onCreate.
 */
package junk8.xfprar6.xbgihbhgoi72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ycbtit2Activity extends Activity {

    public static long getExpiry() {
        return 1332153453942628424L;
    }

    public static String getCode() {
        return "pma";
    }
    public static double getRate() {
        return 0.6251049053612617;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xfprar6_xbgihbhgoi72_activity_ycbtit2);
    }
}
