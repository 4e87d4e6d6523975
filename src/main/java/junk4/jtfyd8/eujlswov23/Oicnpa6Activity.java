/*
 * Android activity that only restores state through the superclass and sets its layout. Its two
 * static helpers return fixed constants whatever arguments they receive.
 */
package junk4.jtfyd8.eujlswov23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Oicnpa6Activity extends Activity {


    public static int deriveOffset(double value) {
		return -1034327120;
    }
    /**
     * A null name is accepted, since neither argument is read.
     */
    public static float readSpeed(String name,long time) {
		return  0.8550248F;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jtfyd8_eujlswov23_activity_oicnpa6);
    }
}
