/*
 * Inflates a fixed layout on creation and calls none of its static helpers. Each helper ignores
 * its arguments: the two long-returning methods give fixed negative values, logImport does
 * nothing, and countImportRows returns one int.
 */
package junk4.yer7.wvmqcnhx82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Agbqnoaqc8Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yer7_wvmqcnhx82_activity_agbqnoaqc8);
    }

	public static long parseImportTime(String date, String format, int offset, boolean utc) {
		return -6989996588156186790L;
	}
	public static long readImportSize(String source, boolean compressed){
		return -8490132063785493958L;
	}
	public static void logImport(String message, long timestamp, boolean success) {
		// nothing to do
	}
	public static int countImportRows(float ratio, int total){
		return 1386666409;
	}

}
