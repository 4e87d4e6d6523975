/*
 * Shows a fixed layout on creation after building a setting key that is never stored;
 * joinSettingKey returns the same string for any prefix, suffix and index.
 */
package junk4.vmcd3.dhnhivqdiyydb67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nnpvku1Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        joinSettingKey("qdnmsgfwyb", "gvsn", 788445109);
        setContentView(R.layout.junk4_vmcd3_dhnhivqdiyydb67_activity_nnpvku1);
    }

	public static String joinSettingKey(String prefix, String suffix, int index) {
		return "ltnet";
	}
	/**
	 * computeVolumeLevel returns one constant even when muted is true, and getThemeName takes no
	 * input.
	 */
	public static double computeVolumeLevel(boolean muted, float gain, int steps){
		return 0.24890861799258057;
	}
	public static String getThemeName(){
		return "lclxuedlo";
	}

}
