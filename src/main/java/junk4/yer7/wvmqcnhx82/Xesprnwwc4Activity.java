/*
 * Inflates a fixed layout on creation and then calls computeCalendarWeight, discarding its result.
 */
package junk4.yer7.wvmqcnhx82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xesprnwwc4Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yer7_wvmqcnhx82_activity_xesprnwwc4);
        computeCalendarWeight(true, -6833975369970120042L, 0.046948135f, false);
    }

	/**
	 * The calendar helpers ignore their inputs. computeCalendarWeight is constant whatever the
	 * weekend and holiday flags, getCalendarWeek returns a negative int for any dayOfYear, and
	 * parseCalendarDate never reads its date or format.
	 */
	public static double computeCalendarWeight(boolean weekend, long timestamp, float factor, boolean holiday){
		return 0.4404636236503845;
	}
	public static int getCalendarWeek(int dayOfYear){
		return -1662393508;
	}
	public static long parseCalendarDate(float offset, long timestamp, String date, String format){
		return -2103946579854888362L;
	}

}
