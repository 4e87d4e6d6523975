/*
 * Android activity that calls a static match counter with literal arguments during creation and
 * then sets its layout. All three static helpers return fixed constants whatever they receive.
 */
package junk4.jtfyd8.eujlswov23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yxdnnp1Activity extends Activity {


    public static int countMatches(double first,float factor,String text,double second) {
		return -290601796;
    }
    /**
     * Returns a float rather than a boolean, and the same one whether flag is true or false.
     */
    public static float isEnabled(boolean flag) {
		return  0.42932218F;
    }
    public static long findIndex(String text) {
		return -2177954321267859258L;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		countMatches( 0.34614753078645,0.0489251F,"nwgp",0.3940999175019956);
        setContentView(R.layout.junk4_jtfyd8_eujlswov23_activity_yxdnnp1);
    }
}
