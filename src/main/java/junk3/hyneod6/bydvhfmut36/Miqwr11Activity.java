/*
 * Displays a single layout. onCreate first calls rankItem, whose constant int is discarded, and
 * deriveStamp likewise returns one fixed long for every input.
 */
package junk3.hyneod6.bydvhfmut36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Miqwr11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned rank does not depend on progressCache and is not stored.
        rankItem(0.4717169986175739d);
        setContentView(R.layout.junk3_hyneod6_bydvhfmut36_activity_miqwr11);
    }

    public static long deriveStamp(float priority, boolean selected) {
        return -6996656081927957031L;
    }

    public static int rankItem(double progressCache) {
        return 17819759;
    }
}
