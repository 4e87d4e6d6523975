/*
 * Shows its layout on creation after calling readTemperature, whose result is discarded. Every
 * helper returns a fixed number and none reads its parameters, so nothing here depends on the
 * device.
 */
package junk0.ervks0.ubhtkgj21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wodee10Activity extends Activity {

    public static int readBatteryLevel(double value) {
        return 1048094305;
    }

    public static double readTemperature() {
        return 0.6331707847687561;
    }

    public static float computeDrain(boolean flag, long seed, boolean flag2) {
        return 0.09744328f;
    }

    public static double readVoltage() {
        return 0.9952008965254814;
    }

    public static double computeLoad(double value, long seed, long seed2) {
        return 0.6495283113515179;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The call runs before setContentView but touches no views, so the order of the two does
		// not matter.
		readTemperature();
        setContentView(R.layout.junk0_ervks0_ubhtkgj21_activity_wodee10);
    }
}
