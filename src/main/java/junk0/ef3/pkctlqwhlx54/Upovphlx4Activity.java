/*
 * Shows its layout on creation after calling buildPrefix, which returns the same short string for
 * any count, negative ones included.
 */
package junk0.ef3.pkctlqwhlx54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Upovphlx4Activity extends Activity {

    public static String buildPrefix(int count) {
        return "jjy";
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		buildPrefix(-27472459);
        setContentView(R.layout.junk0_ef3_pkctlqwhlx54_activity_upovphlx4);
    }
}
