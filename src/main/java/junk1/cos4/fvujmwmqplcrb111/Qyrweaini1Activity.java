/*
 * Calls samplePressure, which returns a constant float, then sets a fixed layout. renderPreview
 * does nothing and nextSequenceId returns one literal, so repeated calls never produce a new
 * sequence value.
 */
package junk1.cos4.fvujmwmqplcrb111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qyrweaini1Activity extends Activity {

	static public float samplePressure(long increaseAt,int optionalCode,String mapType) {
		return 0.24311835f;

	}
	static public void renderPreview(String hasBuilder,float directSize,float copyValue,double resultAt) {
		return ;
	}
	static public long nextSequenceId(long pageCount,boolean netLimit) {
		return -7417600537190302979l;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		// The float is not stored, and the long, int and string arguments have no effect.
		samplePressure(8558264439413812463l, -1843026627, "rqxbbnhmvp");
		setContentView(R.layout.junk1_cos4_fvujmwmqplcrb111_activity_qyrweaini1);
	}


}
