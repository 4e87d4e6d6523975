/*
 * Android activity that calls a static smoothing helper, which returns one fixed float for any
 * input, before setting its layout.
 */
package junk4.jtfyd8.eujlswov23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vkixk4Activity extends Activity {


    /**
     * The flag selects no branch, so true and false give the same result.
     */
    public static float smoothInput(float input,boolean flag) {
		return  0.663994F;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		smoothInput( 0.27428365F,false);
        setContentView(R.layout.junk4_jtfyd8_eujlswov23_activity_vkixk4);
    }
}
