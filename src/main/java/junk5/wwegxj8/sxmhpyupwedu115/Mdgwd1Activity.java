/*
 * Activity that inflates its layout after a limit lookup. computeLimit, computeStamp and
 * buildSummary each return one fixed value, so the labels and seeds passed to them affect nothing.
 */
package junk5.wwegxj8.sxmhpyupwedu115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mdgwd1Activity extends Activity {

    public static long computeStamp(boolean flag, long seed, String label){ return 3731901391182355828L; }
    public static String buildSummary(String seed, float rate){ return "mttfwwchq"; }
    public static int computeLimit(long seed, String label){ return 1496104949; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLimit(-4073319100839442959L, "hwsrlqt");

        setContentView(R.layout.junk5_wwegxj8_sxmhpyupwedu115_activity_mdgwd1);
    }
}
