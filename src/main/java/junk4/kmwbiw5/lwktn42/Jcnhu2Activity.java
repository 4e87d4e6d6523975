/*
 * Android activity that passes a fixed delay to an empty static setter during creation, then sets
 * its layout. The timeout getter returns one negative constant.
 */
package junk4.kmwbiw5.lwktn42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jcnhu2Activity extends Activity {


    public static void setDelay(double delay) {

    }
    public static long getTimeout() {
		return -5754358431418077714L;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setDelay(0.556067909667328);
        setContentView(R.layout.junk4_kmwbiw5_lwktn42_activity_jcnhu2);
    }
}
