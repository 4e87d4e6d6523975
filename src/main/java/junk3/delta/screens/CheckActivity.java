/*
 * Runs check on fixed inputs and then shows a fixed layout; every static helper returns a literal,
 * so check passes for any ratio or text.
 */
package junk3.delta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class CheckActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CheckActivity.check(0.14489675f, "sjjkkbbatv");
		this.setContentView(R.layout.junk3_nnbjcd8_ipdicexq86_activity_nvjthgyxh1);
	}
	public static String buildTag(boolean enabled, long time, double value) {return "bsmwf";}
	public static boolean check(float ratio, String text) {return true;}
	public static boolean isSet(float ratio, boolean enabled) {return true;}
	public static float computeBlend(float ratio, float scale, String text, float factor) {return 0.3046115f;}
	/**
	 * The nonce is a fixed literal, so repeated calls return equal values.
	 */
	public static long computeNonce(String text, String key, float ratio, long time) {return -1045999948486608195L;}
}
