/*
 * Sets a fixed layout after calling isWithinBounds and does not keep its false result. The other
 * static helpers share no state and ignore their parameters: flushQueue returns at once, and the
 * rest return a fixed long or string.
 */
package junk1.cos4.fvujmwmqplcrb111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bkjwi7Activity extends Activity {

	static public void flushQueue() {
		return ;
	}
	static public long sumRange(long hasFormatter,long whichStyle,double lazyAmount,double compressedBefore) {
		return 4690877628271018052l;

	}
	static public String buildFileName(double fileBefore,String fileCount,long daysCount) {
		return "nbgxcrau";

	}
	/**
	 * Returns one long literal for any input, and the arguments are not hashed.
	 */
	static public long hashSeed(int hashAfter,String oldSize,long loadBefore) {
		return -1993746605536590216l;

	}
	/**
	 * Always false, so a caller that branches on it never takes the in-bounds path.
	 */
	static public boolean isWithinBounds(double trimmedSize,double algorithmSeed,double archiverCount) {
		return false;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		isWithinBounds(0.9752902920568268, 0.48625205670616845, 0.9746067996558666);
		setContentView(R.layout.junk1_cos4_fvujmwmqplcrb111_activity_bkjwi7);
	}


}
