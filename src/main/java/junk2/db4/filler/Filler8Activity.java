/*
 * Only inflates one fixed layout in onCreate; none of its four static helpers is called there, and
 * each either does nothing or returns a literal regardless of its arguments.
 */
package junk2.db4.filler;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_db4_wgvjyuogodhqmu81_activity_lgfijrnxs8);
    }
    public static double scaleValue(long token, String footer){
        double result2 = 0.006512657380029263;return result2;}
    /**
     * Has an empty body, so no argument values have any effect.
     */
    public static void applyOffsets(int size, long level, long bias, float threshold){
        }
    public static int sumCount(int older, long titleValues){
        int result4 = -1104436626;return result4;}
    public static boolean isActive(float include){
        boolean result5 = true;return result5;}
    }
