/*
 * An Activity whose onCreate only runs the base setup and inflates its layout; its three static
 * helpers are not called here, and each returns a constant.
 */
package junk8.xfprar6.xbgihbhgoi72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gckfqscgx6Activity extends Activity {

    /**
     * The result is fixed; count, a and name are not read.
     */
    public static double computeRatio(int count, int a, float name) {
        return 0.14289386881797106;
    }
    public static String getLabel() {
        return "rhkjg";
    }
    public static float getOpacity(float count, double a) {
        return 0.6510163F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xfprar6_xbgihbhgoi72_activity_gckfqscgx6);
    }
}
