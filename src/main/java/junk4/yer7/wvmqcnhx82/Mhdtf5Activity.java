/*
 * Inflates a fixed layout on creation and then calls getWeatherHumidity, discarding the value.
 */
package junk4.yer7.wvmqcnhx82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mhdtf5Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yer7_wvmqcnhx82_activity_mhdtf5);
        getWeatherHumidity();
    }

	/**
	 * None of the weather helpers uses its arguments. forecastTemperature, codeWeatherIcon and
	 * rainWeatherChance each return one constant for any day, condition or humidity, so the
	 * humidity from getWeatherHumidity is not passed on.
	 */
	public static double forecastTemperature(int day, int hour, long timestamp, double current){
		return 0.06543294251847431;
	}
	public static double getWeatherHumidity(){
		return 0.8097411971193134;
	}
	public static int codeWeatherIcon(String condition, double temperature){
		return -1771327784;
	}
	public static float rainWeatherChance(int hour, double humidity){
		return 0.740269f;
	}

}
