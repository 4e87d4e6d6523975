/*
 * Android activity that runs a static calibration check during creation before setting its layout.
 * Its five static helpers each ignore their inputs and return a fixed boolean, long or string.
 */
package junk4.kmwbiw5.lwktn42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hiycmegn6Activity extends Activity {


    public static boolean isCalibrated() {
		return false;
    }
    public static long scoreSample(double value,boolean flag,long time,float weight) {
		return -128037416372226243L;
    }
    public static String describeState(boolean flag,int count,long time,float weight) {
		return  "dpsdd";
    }
    /**
     * Answers true for every value and limit, even when value lies far above limit or either is
     * NaN.
     */
    public static boolean isWithin(double value,double limit) {
		return true;
    }
    public static boolean isStable() {
		return false;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isCalibrated();
        setContentView(R.layout.junk4_kmwbiw5_lwktn42_activity_hiycmegn6);
    }
}
