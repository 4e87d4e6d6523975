/*
 * Android activity whose creation only restores state and sets its layout. Separately it offers a
 * static recorder with an empty body and a total that is a fixed long.
 */
package junk4.jtfyd8.eujlswov23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vqmyvnl11Activity extends Activity {


    public static void recordSample(float value,String name,int count,long time) {
    }
    /**
     * A null name or a NaN factor still yields the same constant, as no argument is read.
     */
    public static long computeTotal(long base,double factor,boolean flag,String name) {
		return  -8077674471097204375L;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jtfyd8_eujlswov23_activity_vqmyvnl11);
    }
}
