/*
 * Android activity that sets its layout first and then calls an empty static limit helper. The
 * range check always answers false, and the base code is a fixed constant.
 */
package junk4.jtfyd8.eujlswov23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tntjekdxd8Activity extends Activity {


    /**
     * Returns false even when low exceeds high or value is NaN, because no argument is compared.
     */
    public static boolean isInRange(float low,float high,double value) {
		return false;
    }
    public static int getBaseCode() {
		return -721277819;
    }
    public static void applyLimit(boolean enabled,float limit,int count) {

    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jtfyd8_eujlswov23_activity_tntjekdxd8);
		applyLimit( true,0.92191154F,536333425);
    }
}
