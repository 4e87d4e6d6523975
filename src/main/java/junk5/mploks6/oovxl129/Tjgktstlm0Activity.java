/*
 * Calls computeScore and then inflates this screen's layout. computeScore returns a fixed double
 * whatever text, long, double or flag it receives.
 */
package junk5.mploks6.oovxl129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tjgktstlm0Activity extends Activity {
	public Tjgktstlm0Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The score does not affect setContentView, so the layout is the same on every creation.
		computeScore("svnlipd", 2908577374105552160l, 0.3078356789267971, false);// junk
		setContentView(R.layout.junk5_mploks6_oovxl129_activity_tjgktstlm0);

	}


	//junk code
	public static double computeScore(String text, long value, double amount, boolean flag){
		double score = 0.7117901057729852;
		return score;
	}

}
