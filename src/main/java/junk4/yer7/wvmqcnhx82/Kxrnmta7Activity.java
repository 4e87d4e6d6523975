/*
 * Inflates a fixed layout first and then calls snapMapTile, discarding its int result. The order
 * has no effect, because every map helper returns a fixed constant and touches no view or field.
 */
package junk4.yer7.wvmqcnhx82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kxrnmta7Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yer7_wvmqcnhx82_activity_kxrnmta7);
        snapMapTile(0.67075557f);
    }

	public static float getMapZoom(double distance, String mode){
		return 0.60154384f;
	}
	public static double getMapCenterLat(){
		return 0.5200248042662556;
	}
	public static float getMapBearing(String from, String to){
		return 0.539424f;
	}
	public static int snapMapTile(float zoom){
		return -283828825;
	}

}
