/*
 * Only sets a fixed layout on creation, and none of its four static helpers is called here. Each
 * helper ignores its parameters: adjustBounds returns at once and the others return fixed int or
 * long constants.
 */
package junk1.bdhbe0.hxkoakkv46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Smogoqv2Activity extends Activity {

	static public void adjustBounds(double presentLevel,float nestedAt,double productCode,boolean alteredAt) {
		return ;
	}
	static public long computeChecksum(int guildSize,boolean sizeCount,boolean whichVersion) {
		return 7273945751707001220l;

	}
	static public int countItems(double hexDepth,boolean totalCode) {
		return 358144593;

	}
	/**
	 * The result is negative for every input, since the body is a single literal.
	 */
	static public long estimateTotal(double archivedAt,float groupSize,float minimumSize,double canaryMode) {
		return -1829314190853321472l;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		// No helper runs in onCreate, so the activity's only work is inflating this layout.
		setContentView(R.layout.junk1_bdhbe0_hxkoakkv46_activity_smogoqv2);
	}


}
