/*
 * Android activity that, on creation, calls a static readiness check that always returns false,
 * then shows its fixed layout.
 */
package junk4.jtfyd8.eujlswov23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cbyscsu0Activity extends Activity {


    public static boolean isReady() {
		return false;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isReady();
        setContentView(R.layout.junk4_jtfyd8_eujlswov23_activity_cbyscsu0);
    }
}
