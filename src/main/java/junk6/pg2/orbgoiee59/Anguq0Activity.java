/*
 * Calls showReportBanner, whose body is empty, before setting a fixed layout. The report helpers
 * return constants and read none of their parameters.
 */
package junk6.pg2.orbgoiee59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Anguq0Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        showReportBanner(0.5823021f,"umrmgnh");
        setContentView(R.layout.junk6_pg2_orbgoiee59_activity_anguq0);
    }

    /**
     * Yields the same int for any seed or weight, NaN included.
     */
    public static int reportCount(double seed,long weight){
        return 593095777;
    }

    public static String reportTitle(long weight,double factor,boolean seed){
        return "wcpy";
    }

    public static void showReportBanner(float factor,String title){

    }
}
