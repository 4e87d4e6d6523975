/*
 * Inflates a single layout on creation. isReady returns false and applyUpdate has an empty body,
 * so neither one affects the screen.
 */
package junk5.kq7.hnkntgwhklyp112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ovrcm6Activity extends Activity {
	public Ovrcm6Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView does not depend on the false result, so the layout is set either way.
		isReady();// junk
		setContentView(R.layout.junk5_kq7_hnkntgwhklyp112_activity_ovrcm6);

	}


	//junk code
	public static boolean isReady(){
		boolean ready = false;
		return ready;
	}

	//junk code
	public static void applyUpdate(int count, double amount, long time){
	}

}
