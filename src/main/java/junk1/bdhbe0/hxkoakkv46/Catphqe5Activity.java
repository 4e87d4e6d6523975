/*
 * Sets a fixed layout on creation. Its static helpers ignore their arguments: applyOffset returns
 * at once and the other two return constants. onCreate calls buildKey before setContentView and
 * does not keep the string it returns.
 */
package junk1.bdhbe0.hxkoakkv46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Catphqe5Activity extends Activity {

	/**
	 * Returns at once, and neither argument is read.
	 */
	static public void applyOffset(int inputId,double startedAt) {
		return ;
	}
	static public boolean matchesThreshold(String flushedAt,double sortedValue,long errorMargin) {
		return false;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		// The returned string is not stored, so running this before setContentView does not change
		// what is shown.
		buildKey(841521803, true, -1399861718158170211L);
		setContentView(R.layout.junk1_bdhbe0_hxkoakkv46_activity_catphqe5);
	}

	static public String buildKey(int languageFlag, boolean autoTrain, long traceIdentifier) {
		return "dcijy";
	}


}
