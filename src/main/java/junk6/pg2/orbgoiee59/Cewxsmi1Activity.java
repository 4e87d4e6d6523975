/*
 * Calls reportDetailIndex and then sets a fixed layout on creation. That helper returns the same
 * negative int for any priority, title, limit or weight.
 */
package junk6.pg2.orbgoiee59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cewxsmi1Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        reportDetailIndex(-2860338108945512329L,"avtqsxrstd",-6554377280787987984L,0.80495286f);
        setContentView(R.layout.junk6_pg2_orbgoiee59_activity_cewxsmi1);
    }

    public static int reportDetailIndex(long priority,String title,long limit,float weight){
        return -1070867250;
    }
}
