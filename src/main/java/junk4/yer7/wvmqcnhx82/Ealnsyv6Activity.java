/*
 * Inflates a fixed layout on creation after computing a sync id that is then dropped.
 */
package junk4.yer7.wvmqcnhx82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ealnsyv6Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeSyncId(900207715701503034L, 0.9458282369025275d);
        setContentView(R.layout.junk4_yer7_wvmqcnhx82_activity_ealnsyv6);
    }

	/**
	 * All five sync helpers ignore their inputs. computeSyncId and getSyncInterval return fixed
	 * ints, isSyncDue returns true even when online is false, and scaleSyncRatio returns one
	 * double whatever ratio it gets.
	 */
	public static int computeSyncId(long timestamp, double seed){
		return 1878735620;
	}
	public static int getSyncInterval(){
		return 810430753;
	}
	public static String describeSyncState(long timestamp, boolean pending, float progress, float ratio) {
		return "bseo";
	}
	public static boolean isSyncDue(double elapsed, boolean force, boolean online){
		return true;
	}
	public static double scaleSyncRatio(double ratio){
		return 0.030471125853093306;
	}

}
