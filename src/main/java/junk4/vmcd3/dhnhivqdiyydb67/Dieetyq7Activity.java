/*
 * Shows a fixed layout on creation after calling saveProfile with a constant id and name.
 * saveProfile and resetProfile have empty bodies, so no profile is kept, and scoreProfile returns
 * one fixed float whatever its arguments.
 */
package junk4.vmcd3.dhnhivqdiyydb67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dieetyq7Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        saveProfile(3892761387030710591L, "rfow");
        setContentView(R.layout.junk4_vmcd3_dhnhivqdiyydb67_activity_dieetyq7);
    }

	public static void saveProfile(long profileId, String name) {
		// nothing to do
	}
	public static float scoreProfile(int level, boolean active, long timestamp){
		return 0.43842506f;
	}
	public static void resetProfile() {
		// nothing to do
	}

}
