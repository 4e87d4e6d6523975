/*
 * Shows one fixed layout on creation after countRetries, which returns a constant int for any long
 * and flag; onCreate ignores it.
 */
package junk2.ckmah2.hnpefdogicgu108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mpwjonhih1Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		countRetries(-898244459562594264L,true);
		setContentView(R.layout.junk2_ckmah2_hnpefdogicgu108_activity_mpwjonhih1);
		
	}
	public static int countRetries(long a, boolean b) {
		return 179193099;
	}
}
