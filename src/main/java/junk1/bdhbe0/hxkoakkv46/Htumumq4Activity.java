/*
 * Shows a fixed layout on creation. Its four static helpers read no arguments and share no state:
 * two return immediately and two return constants. onCreate calls recordSample, which does
 * nothing, before setting the content view.
 */
package junk1.bdhbe0.hxkoakkv46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Htumumq4Activity extends Activity {

	static public void resetState() {
		return ;
	}
	static public float computeWeight(String preferredSize,double replicaCount) {
		return 0.9953341f;

	}
	/**
	 * The long literal is returned as it is for any inputs, so the arguments cannot cause an
	 * overflow.
	 */
	static public long calculateDuration(long stackSize,boolean browserType,float planSize,String encodeOutput) {
		return 1587143634907030733l;

	}
	static public void recordSample(double hasDeveloper,boolean cliName,String patchSize,float destinationPrefix) {
		return ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		recordSample(0.6446423352187189, false, "vgxxwicmjm", 0.9089229f);
		setContentView(R.layout.junk1_bdhbe0_hxkoakkv46_activity_htumumq4);
	}


}
