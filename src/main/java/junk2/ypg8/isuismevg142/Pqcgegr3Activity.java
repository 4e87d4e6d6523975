/*
 * Sets this activity's layout on creation after calling computePrintCost. That method ignores all
 * four arguments, even a null w, and returns 0.6034242808610222.
 */
package junk2.ypg8.isuismevg142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pqcgegr3Activity extends Activity {

    public static double computePrintCost(long x, double y, float z, String w) {
        return 0.6034242808610222;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePrintCost(-7425608793515256219L, 0.48978839180122613, 0.7822208f, "qgkygc");
        setContentView(R.layout.junk2_ypg8_isuismevg142_activity_pqcgegr3);
    }
}
