/*
 * Shows its layout on creation after calling buildKey, whose fixed string result is dropped. The
 * key, stamp and tag builders all ignore their arguments.
 */
package junk0.ef3.pkctlqwhlx54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fqvhmftq1Activity extends Activity {

    public static String buildKey(String name, String name2, float ratio) {
        return "ywncbuv";
    }

    public static long computeStamp(boolean flag, float ratio, double value, String name) {
        return 2035762032804440370L;
    }

    /**
     * A null or empty name gives the same result, since name is never read.
     */
    public static String buildTag(String name) {
        return "hycbm";
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		buildKey("jyulcro", "fqyoqwpklf", 0.37601447f);
        setContentView(R.layout.junk0_ef3_pkctlqwhlx54_activity_fqvhmftq1);
    }
}
