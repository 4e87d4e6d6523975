/*
 * Shows a fixed layout on creation after calling computeChartBase and discarding its long result.
 */
package junk4.yer7.wvmqcnhx82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Koeds0Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeChartBase(-2137442532, true, 0.5892012703397335d, 0.6883310595340707d);
        setContentView(R.layout.junk4_yer7_wvmqcnhx82_activity_koeds0);
    }

	public static long sampleChartTime(boolean live, double value, float x, float y){
		return 4775034735402606091L;
	}
	/**
	 * computeChartBase returns one constant whether or not min is below max or logarithmic is set.
	 * The other chart helpers likewise return fixed values for any arguments, so none of them
	 * holds chart state.
	 */
	public static long computeChartBase(int count, boolean logarithmic, double min, double max){
		return 5357717366772362742L;
	}
	public static String labelChartAxis(long start, float step, long end) {
		return "sytlbnc";
	}
	public static float getChartScale(boolean horizontal, boolean zoomed){
		return 0.8807168f;
	}

}
