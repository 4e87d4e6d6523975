/*
 * Activity that calls getMaxSize, dropping its fixed int, before inflating its layout;
 * getMultiplier likewise returns a constant and ignores base, buffer and i.
 */
package junk9.wi2.gofklemmnba68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Schnjiwxc12Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMaxSize();
		setContentView(R.layout.junk9_wi2_gofklemmnba68_activity_schnjiwxc12);
	}
	public static double getMultiplier(long base,String buffer,long i){
		return 0.5654260171974158;
	}
	public static int getMaxSize(){
		return 1565832932;
	}
}
