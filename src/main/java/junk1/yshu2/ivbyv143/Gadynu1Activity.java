/*
 * Shows one fixed layout on creation after calling currentZoom, which returns a constant float
 * that is discarded.
 */
package junk1.yshu2.ivbyv143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gadynu1Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		currentZoom();
		setContentView(R.layout.junk1_yshu2_ivbyv143_activity_gadynu1);
		
	}
	public static float currentZoom() {
		return 0.24285054F;
	}
}
