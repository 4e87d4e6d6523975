/*
 * Shows a fixed layout on creation after calling getNotifyTime and dropping its result.
 */
package junk4.yer7.wvmqcnhx82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mgenwrhow2Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getNotifyTime();
        setContentView(R.layout.junk4_yer7_wvmqcnhx82_activity_mgenwrhow2);
    }

	/**
	 * Each notification helper returns a fixed value. isNotifyEnabled is true at any volume, and
	 * nextNotifyId returns the same long whatever lastId and step are, so successive calls never
	 * produce distinct ids.
	 */
	public static boolean isNotifyEnabled(float volume){
		return true;
	}
	public static long getNotifyTime(){
		return -1062350893500243090L;
	}
	public static double computeNotifyDelay(float start, float end){
		return 0.49976223911862594;
	}
	public static float getNotifyVolume(long timestamp){
		return 0.8527156f;
	}
	public static long nextNotifyId(long lastId, int step){
		return 5150012335244588090L;
	}

}
