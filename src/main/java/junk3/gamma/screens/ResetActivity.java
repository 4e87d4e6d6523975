/*
 * Calls reset with fixed values and then inflates a fixed layout; reset and tick have empty
 * bodies, so no state is reset or advanced.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ResetActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ResetActivity.reset(1623548927578357594L, 0.2184886121626478, -8341977790591935308L, 0.2506956055101973);
		this.setContentView(R.layout.junk3_nksibs8_qstvakidxyoa79_activity_ghqov2);
	}
	public static void reset(long time, double value, long limit, double weight) {}
	public static String buildName(double value, long time, float ratio) {return "seyah";}
	/**
	 * Returns a negative duration for any ratio and scale.
	 */
	public static long computeDuration(float ratio, float scale) {return -8538858836104755088L;}
	public static void tick(int count, long time) {}
}
