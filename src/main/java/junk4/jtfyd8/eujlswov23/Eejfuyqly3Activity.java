/*
 * Android activity that passes a fixed threshold to an empty static setter during creation and
 * then shows its layout. The other static helpers either do nothing or return constants.
 */
package junk4.jtfyd8.eujlswov23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Eejfuyqly3Activity extends Activity {


    public static void setThreshold(double value) {
    }

    public static void resetState() {
    }

    /**
     * Returns true for every input, null included, because the argument is never read.
     */
    public static boolean isValid(String text) {
		return true;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setThreshold( 0.2905097389195668);
        setContentView(R.layout.junk4_jtfyd8_eujlswov23_activity_eejfuyqly3);
    }
}
