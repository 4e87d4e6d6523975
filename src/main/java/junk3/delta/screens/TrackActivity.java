/*
 * Calls track and then shows a fixed layout; track has an empty body, so nothing is recorded.
 */
package junk3.delta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TrackActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TrackActivity.track(-1422130579, "jsocuhub");
		this.setContentView(R.layout.junk3_nnbjcd8_ipdicexq86_activity_fvkhstxvp9);
	}
	/**
	 * Returns a literal that does not depend on text, value or time.
	 */
	public static String buildCode(String text, double value, long time) {return "tilkrrv";}
	public static void track(int count, String text) {}
}
