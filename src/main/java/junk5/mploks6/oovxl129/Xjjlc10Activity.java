/*
 * Calls checkFlag before setting this screen's layout. checkFlag returns false for any text, flag
 * or value.
 */
package junk5.mploks6.oovxl129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xjjlc10Activity extends Activity {
	public Xjjlc10Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A false result does not stop the layout from being inflated.
		checkFlag("vrgx", false, -4433365997160894622l);// junk
		setContentView(R.layout.junk5_mploks6_oovxl129_activity_xjjlc10);

	}


	//junk code
	public static boolean checkFlag(String text, boolean flag, long value){
		boolean result = false;
		return result;
	}

}
