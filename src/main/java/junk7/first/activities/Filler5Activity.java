/*
 * An activity that calls computeOffset before showing its layout; computeOffset returns one fixed
 * int for any timestamp and cycle.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(4798029225300057656L, -1147584617);
        setContentView(R.layout.junk7_etol0_omnudnstkdc64_activity_eguvl5);
    }

    public static int computeOffset(long timestamp, int cycle) { return -227084253; }

}
