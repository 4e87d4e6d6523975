/*
 * Shows a fixed layout and then calls isFilterActive when created. The filter helpers return
 * constant strings or false, and the range and reset methods have empty bodies, so no filter state
 * is kept.
 */
package junk6.pg2.orbgoiee59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nllqkxi4Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk6_pg2_orbgoiee59_activity_nllqkxi4);
        isFilterActive(-1358834246);
    }

    public static String filterName(){
        return "jmsk";
    }

    public static boolean isFilterActive(int priority){
        return false;
    }

    /**
     * Accepts any min and max, in either order.
     */
    public static void applyFilterRange(long min,double max){
        //no action
    }

    public static String filterDefault(){
        return "iubacq";
    }

    public static void resetFilter(double start,int count,double end){
        //no action
    }
}
