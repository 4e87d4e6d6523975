/*
 * Android activity that calls a static delta estimator with literal arguments during creation and
 * then sets its layout. The estimator and the channel picker return constants, and the count
 * logger does nothing.
 */
package junk4.kmwbiw5.lwktn42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ikjguck1Activity extends Activity {


    public static int pickChannel(long id,float first,boolean flag,float second) {
		return 519501343;
    }
    public static double estimateDelta(int count,float first,String name,float second) {
		return  0.7624963955003314;
    }
    /**
     * The body is empty, so the count is not written anywhere.
     */
    public static void logCount(int count) {

    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		estimateDelta( 1526992344,0.98282117F,"xgtmsikyk",0.07799035F);
        setContentView(R.layout.junk4_kmwbiw5_lwktn42_activity_ikjguck1);
    }
}
