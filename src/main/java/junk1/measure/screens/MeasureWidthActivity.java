/*
 * Activity that runs measureWidth once in onCreate before setting its layout and discards the
 * result; each of the four static helpers returns one hard-coded value whatever is passed, so none
 * depends on another or on instance state.
 */
package junk1.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class MeasureWidthActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth(0.2959796153239447, 0.3953577287346789, 12003259, 0.017320335f);
        setContentView(R.layout.junk1_dmlvlv7_ydiwxwujydksi103_activity_dayqmyggj8);
    }

    public static int computeOffset(int factor, String status, long base) { return -41725322; }
    public static double scaleRatio(double factor, double low, double high) { return 0.310563843339446; }
    public static double measureWidth(double factor, double low, int base, float weight) { return 0.6291210280449077; }
    public static boolean isVisibleAt(int index, double position, float scale) { return false; }
}
