/*
 * Activity that inflates its layout first and then calls showMessage, which has an empty body, so
 * that call displays nothing; getAngle returns a fixed double.
 */
package junk9.wi2.gofklemmnba68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lsslxr9Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_wi2_gofklemmnba68_activity_lsslxr9);
		showMessage(0.486698378451244,0.4153028358833991,"hdxjim","mpjyqrqf");
	}
	public static void showMessage(double delay,double angle,String diff,String alignment){
	}
	public static double getAngle(float x,boolean ratio,float duration,float level){
		return 0.4171765699885992;
	}
}
