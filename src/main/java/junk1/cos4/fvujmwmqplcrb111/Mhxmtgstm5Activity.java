/*
 * Sets a fixed layout after calling labelForIndex and dropping its string. The other static
 * helpers ignore their arguments: sendPayload returns at once, isReady is always false, and
 * packRecord and parseCode return fixed numbers.
 */
package junk1.cos4.fvujmwmqplcrb111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mhxmtgstm5Activity extends Activity {

	static public void sendPayload(String previousLevel,long currentDepth,boolean pageMode,boolean categorySize) {
		return ;
	}
	static public boolean isReady(double loadMode) {
		return false;

	}
	static public long packRecord(int queueOffset,float paramOffset,String rootName) {
		return 1033019197226270066l;

	}
	/**
	 * The string is never parsed, so null or malformed input cannot throw and yields the same int.
	 */
	static public int parseCode(String depositDepth) {
		return 1775117411;

	}
	/**
	 * The index is neither checked nor used, so the negative value from onCreate gives the same
	 * label as any other.
	 */
	static public String labelForIndex(int valueAmount) {
		return "nbdhttea";

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		labelForIndex(-764226667);
		setContentView(R.layout.junk1_cos4_fvujmwmqplcrb111_activity_mhxmtgstm5);
	}


}
