/*
 * Activity that inflates its layout and then calls calculateOffset with literal arguments,
 * ignoring the result. Each of the five static helpers returns a fixed double or long whatever its
 * input, so none keeps state or depends on another.
 */
package junk7.jw7.jieali84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hweiar2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jw7_jieali84_activity_hweiar2);
				// The long returned is discarded, and calculateOffset would give the same value
				// for any arguments.
				calculateOffset(0.5233041989054099,0.19224775f,-6033243011859434849l);		
    }

    public static double calculateWeight(boolean seconds) {
        return 0.3343440454450496;
    }

    public static double estimateValue(float range, int hour, int baseValue) {
        return 0.6350741781317646;
    }

    public static long calculateOffset(double value, float startMillis, long baseValue) {
        return -6913467217186514174l;
    }

    public static double getDefaultTimeout() {
        return 0.048135088455257935;
    }

    /**
     * Returns a fixed long rather than reading a clock, so repeated calls give equal values.
     */
    public static long getCurrentTime() {
        return -1382919657504131982l;
    }

}
