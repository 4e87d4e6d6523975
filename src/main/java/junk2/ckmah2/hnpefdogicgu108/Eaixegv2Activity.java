/*
 * Shows one fixed layout on creation and then calls startLoading, which has an empty body, so
 * nothing loads.
 */
package junk2.ckmah2.hnpefdogicgu108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Eaixegv2Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		setContentView(R.layout.junk2_ckmah2_hnpefdogicgu108_activity_eaixegv2);
		startLoading();
	}
	public static void animateFade(float delta) {
	}
	public static void showTip(String id, boolean gain) {
	}
	public static void startLoading() {
	}
	/**
	 * True even before startLoading is called.
	 */
	public static boolean isLoaded() {
		return true;
	}
}
