/*
 * Android activity whose creation sets its layout and then calls a static scaler. Both static
 * helpers ignore their arguments and return fixed constants.
 */
package junk4.jtfyd8.eujlswov23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hwhsjtkq9Activity extends Activity {


    /**
     * Ignores both value and factor and returns one fixed long, so no input can change or overflow
     * the result.
     */
    public static long scaleValue(long value,double factor) {
		return  304878832739913602L;
    }
    public static int computeChecksum(long first,long second,boolean flag) {
		return  856787911;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jtfyd8_eujlswov23_activity_hwhsjtkq9);
		scaleValue( 3763712107532212413L,0.8608189411825885);
    }
}
