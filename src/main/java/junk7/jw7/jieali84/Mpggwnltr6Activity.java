/*
 * Activity that calls buildFilterName with literals before setting its layout. isFilterApplied and
 * shouldApplyFilter return fixed booleans and clearFilters has an empty body, so the three do not
 * influence one another.
 */
package junk7.jw7.jieali84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mpggwnltr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildFilterName(2039820363, "kypxcv", 0.16030115f);
        setContentView(R.layout.junk7_jw7_jieali84_activity_mpggwnltr6);
    }

    public static String buildFilterName(int minScore, String startAt, float ignoreCase) {
        return "osyupxxmdb";
    }

    /**
     * Stays true even after clearFilters is called, since no flag is kept.
     */
    public static boolean isFilterApplied() {
        return true;
    }

    /**
     * False for every limit, including zero and negative values.
     */
    public static boolean shouldApplyFilter(int limit) {
        return false;
    }

    public static void clearFilters() {
    }

}
