/*
 * Only inflates a fixed layout in onCreate. None of the five static helpers is called here, and
 * each either returns a constant or has an empty body.
 */
package junk5.bcy3.tpfanpwoadw99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hsdvligg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bcy3_tpfanpwoadw99_activity_hsdvligg1);
    }

    public static void setBounds(boolean flag, float x, float y, long delta) { }
    /**
     * Returns -7764986517280338959L without computing anything from k, include, count or total.
     */
    public static long getDeadline(float k, boolean include, int count, long total) { return -7764986517280338959L; }
    public static void setMargin(float margin) { }
    public static String getLabel() { return "ficqy"; }
    public static double getScore(float base) { return 0.5816093784878059; }
}
