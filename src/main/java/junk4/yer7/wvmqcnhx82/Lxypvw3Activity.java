/*
 * Inflates a fixed layout on creation and then calls getAboutTitle, discarding the title it
 * returns.
 */
package junk4.yer7.wvmqcnhx82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lxypvw3Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yer7_wvmqcnhx82_activity_lxypvw3);
        getAboutTitle(723147582);
    }

	/**
	 * These helpers read no device state: getAboutScale ignores density and scale, isAboutVisible
	 * returns false, and hashAboutKey returns one int for every key.
	 */
	public static float getAboutScale(double density, float scale, boolean large){
		return 0.98194474f;
	}
	public static boolean isAboutVisible(){
		return false;
	}
	public static String getAboutTitle(int index){
		return "kah";
	}
	public static int hashAboutKey(long key){
		return -1309552830;
	}

}
