/*
 * Shows one fixed layout on creation after calling configureSensor, whose body is empty; both
 * static methods take arguments they never read and have no effect.
 */
package junk1.yshu2.ivbyv143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dgtxxbld3Activity extends Activity {
	@Override
	public void onCreate(Bundle s) {
		super.onCreate(s);
		
		configureSensor(0.6718978471191549,-1631492892,0.7251625551531374,false);
		setContentView(R.layout.junk1_yshu2_ivbyv143_activity_dgtxxbld3);
		
	}
	public static void toggleFlags(boolean a, boolean b, boolean c) {
	}
	public static void configureSensor(double gain, int index, double offset, boolean flag) {
	}
}
