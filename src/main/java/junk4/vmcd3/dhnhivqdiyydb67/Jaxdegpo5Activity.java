/*
 * Inflates a fixed layout on creation after calling scoreSearchMatch with constant arguments and
 * discarding the score.
 */
package junk4.vmcd3.dhnhivqdiyydb67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jaxdegpo5Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scoreSearchMatch(9107525936354385673L, "gxmj", "odr", 0.6712793386975043d);
        setContentView(R.layout.junk4_vmcd3_dhnhivqdiyydb67_activity_jaxdegpo5);
    }

	/**
	 * Every search helper returns a fixed value regardless of input. scoreSearchMatch gives the
	 * same double for any query and text, and isSearchCacheStale reports false for any timestamp
	 * or age.
	 */
	public static double scoreSearchMatch(long queryId, String query, String text, double weight) {
		return 0.19165084085927708;
	}
	public static String normalizeQuery(String query) {
		return "mdggfdtuq";
	}
	public static boolean isSearchCacheStale(long timestamp, double maxAge){
		return false;
	}
	public static float getSearchRelevance(){
		return 0.9580198f;
	}
	public static String buildQueryTag(int index, float weight) {
		return "qejrlovsh";
	}

}
