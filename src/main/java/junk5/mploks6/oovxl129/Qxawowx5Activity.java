/*
 * Calls computeDeadline before inflating this screen's layout. Each static helper returns a
 * literal of its return type without looking at its parameters, and no helper calls another or
 * shares a field.
 */
package junk5.mploks6.oovxl129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qxawowx5Activity extends Activity {
	public Qxawowx5Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The deadline is a constant long, so this call leaves nothing behind for the layout step
		// to use.
		computeDeadline();// junk
		setContentView(R.layout.junk5_mploks6_oovxl129_activity_qxawowx5);

	}


	//junk code
	public static int computeDelay(boolean flag, long value, float amount, int count){
		int delay = 1571747564;
		return delay;
	}

	//junk code
	public static String formatMessage(int code){
		// Every code, zero and negative values included, maps to the same message.
		String message = "hnrnycr";
		return message;
	}

	//junk code
	public static long computeDeadline(){
		long deadline = -3402401011706890488l;
		return deadline;
	}

	//junk code
	public static float computeSpeed(boolean flag, long value){
		float speed = 0.62843317f;
		return speed;
	}

	//junk code
	public static String formatLabel(boolean flag){
		String label = "cksygekr";
		return label;
	}

}
