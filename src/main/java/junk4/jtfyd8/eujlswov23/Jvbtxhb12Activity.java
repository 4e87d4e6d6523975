/*
 * Android activity that calls a static scoring helper with literal arguments during creation and
 * then sets its layout. The helpers return constants or do nothing, and they share no state.
 */
package junk4.jtfyd8.eujlswov23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jvbtxhb12Activity extends Activity {


    /**
     * The body is empty, so null strings and any time or value are accepted without effect.
     */
    public static void logEvent(long time,String name,double value,String detail) {

    }
    public static double estimateWeight(long value) {
		return  0.8096657017039987;
    }
    public static double calculateScore(int count,String name,double value) {
		return  0.3249442696021231;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		calculateScore(-1407656937,"svxwkrndo",0.782526635477256);
        setContentView(R.layout.junk4_jtfyd8_eujlswov23_activity_jvbtxhb12);
    }
}
