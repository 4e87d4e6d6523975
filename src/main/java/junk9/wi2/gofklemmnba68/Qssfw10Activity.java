/*
 * Activity that inflates its layout and then calls getRetries, whose fixed negative int result is
 * discarded; none of the three arguments is read.
 */
package junk9.wi2.gofklemmnba68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qssfw10Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_wi2_gofklemmnba68_activity_qssfw10);
		getRetries("iuu",-5363221319235279780l,true);
	}
	public static int getRetries(String key,long id,boolean cursor){
		return -1998226707;
	}
}
