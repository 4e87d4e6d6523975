/*
 * Activity that calls isVisible, which always returns true and whose result is discarded, then
 * inflates its layout.
 */
package junk9.wi2.gofklemmnba68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jerahlx2Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible();
		setContentView(R.layout.junk9_wi2_gofklemmnba68_activity_jerahlx2);
	}
	public static boolean isVisible(){
		return true;
	}
}
