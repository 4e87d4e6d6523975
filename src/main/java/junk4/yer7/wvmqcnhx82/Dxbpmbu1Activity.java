/*
 * Shows a fixed layout on creation after calling estimateExportSize, which returns the same double
 * for any count, including the negative one passed here; flushExport has an empty body.
 */
package junk4.yer7.wvmqcnhx82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dxbpmbu1Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        estimateExportSize(-761035951);
        setContentView(R.layout.junk4_yer7_wvmqcnhx82_activity_dxbpmbu1);
    }

	public static void flushExport(){
		// nothing to do
	}
	public static double estimateExportSize(int count){
		return 0.08174228697620678;
	}

}
