/*
 * Activity that inflates its layout and then calls getCount, discarding its result; notifyUser has
 * an empty body and sends nothing.
 */
package junk9.wi2.gofklemmnba68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vsgme11Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_wi2_gofklemmnba68_activity_vsgme11);
		getCount();
	}
	public static int getCount(){
		return -2145561672;
	}
	public static void notifyUser(boolean flag,double diff,int level,String status){
	}
}
