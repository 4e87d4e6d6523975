/*
 * Calls getHomeVersion, which always returns the same negative int, and discards the value before
 * inflating this activity's single fixed layout.
 */
package junk4.vmcd3.dhnhivqdiyydb67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xdxoltgf6Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getHomeVersion();
        setContentView(R.layout.junk4_vmcd3_dhnhivqdiyydb67_activity_xdxoltgf6);
    }

	public static int getHomeVersion(){
		return -1659198141;
	}

}
