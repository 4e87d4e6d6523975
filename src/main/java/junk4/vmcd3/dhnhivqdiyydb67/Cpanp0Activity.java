/*
 * Inflates one fixed layout on creation, after calling isMenuEnabled, which returns true for any
 * alpha and visibility; its result is not used.
 */
package junk4.vmcd3.dhnhivqdiyydb67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cpanp0Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isMenuEnabled(0.90055186f, true);
        setContentView(R.layout.junk4_vmcd3_dhnhivqdiyydb67_activity_cpanp0);
    }

	public static boolean isMenuEnabled(float alpha, boolean visible) {
		return true;
	}

}
