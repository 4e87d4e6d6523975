/*
 * onCreate only inflates this screen's layout. Its two static helpers each return a fixed literal
 * whatever arguments they get.
 */
package junk5.mploks6.oovxl129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yyvmftm3Activity extends Activity {
	public Yyvmftm3Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_mploks6_oovxl129_activity_yyvmftm3);

	}


	//junk code
	public static String formatSummary(boolean first, float amount, boolean second){
		// The summary is the same for any combination of the two flags and the amount.
		String summary = "nldvpelp";
		return summary;
	}

	//junk code
	public static float computeAlpha(int first, long value, int second){
		float alpha = 0.36768448f;
		return alpha;
	}

}
