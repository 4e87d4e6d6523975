/*
 * Activity that calls getCode, ignoring the result, and then inflates its layout. Each of the
 * three static helpers returns its own fixed int regardless of input.
 */
package junk9.wi2.gofklemmnba68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dgxkue4Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode(true,"cpetrypun");
		setContentView(R.layout.junk9_wi2_gofklemmnba68_activity_dgxkue4);
	}
	public static int getSlot(String name){
		return -76570570;
	}
	public static int getCode(boolean timestamp,String version){
		return -675651089;
	}
	public static int getPriority(float weight,double value){
		return -617112182;
	}
}
