/*
 * Activity that only inflates its layout on creation; getLevel returns a fixed int, and saveName
 * accepts a name but stores nothing.
 */
package junk9.vhetcd5.rhjicrrfaw2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tsoxuvoba5Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vhetcd5_rhjicrrfaw2_activity_tsoxuvoba5);
	}
	public static int getLevel(){
		return -1976944088;
	}
	public static void saveName(String name){
	}
}
