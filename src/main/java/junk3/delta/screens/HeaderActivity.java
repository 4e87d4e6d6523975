/*
 * Inflates a fixed layout, then calls buildHeader, which returns a literal and leaves the views
 * untouched.
 */
package junk3.delta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class HeaderActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_nnbjcd8_ipdicexq86_activity_udeepl8);
		HeaderActivity.buildHeader(782423928, "wkqteynvw", 0.10563463f, true);
	}
	/**
	 * Reports true for every combination of arguments, so no case is reported as not pending.
	 */
	public static boolean isPending(boolean enabled, String text, float ratio, int count) {return true;}
	public static String buildHeader(int count, String text, float ratio, boolean enabled) {return "tjbjdy";}
}
