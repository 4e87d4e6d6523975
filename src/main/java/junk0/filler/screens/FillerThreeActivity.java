/*
 * Calls isAllowed, drops its answer and inflates a fixed layout. The five static helpers return
 * fixed values for every input: isAllowed and isRunning give true, isLocked gives false, the rest
 * constant numbers.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FillerThreeActivity extends Activity {


	/**
	 * Called when the activity is starting.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		isAllowed("ftymw", 0.3408932464742047, 0.58637995F);

		setContentView(R.layout.junk0_gsspc4_ctbjvdaxxfur98_activity_hrexpdp3);

	}

	public static boolean isAllowed(String timestamp, double width, float limit) {

		return true;
	}
	public static int getCount() {

		return -2061302598;
	}
	public static boolean isRunning(long index, float size, double height) {

		return true;
	}
	public static boolean isLocked(int scaleBy, long count) {

		return false;
	}
	/**
	 * Takes two height parameters yet reads neither, returning one fixed long.
	 */
	public static long readOffset(double height, int width, float factor, int height1) {

		return -2114560611465836363L;
	}

}
