/*
 * Android activity that calls a static accumulator with two large literal longs and a factor
 * before setting its layout. The accumulator returns a fixed long without adding anything, so the
 * large inputs cause no overflow.
 */
package junk4.jtfyd8.eujlswov23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xjdig2Activity extends Activity {


    public static long accumulateTotal(long first,float factor,long second) {
		return  -1375835115620754653L;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		accumulateTotal( 8433489796564971641L,0.3167196F,7658925000572089831L);
        setContentView(R.layout.junk4_jtfyd8_eujlswov23_activity_xjdig2);
    }
}
