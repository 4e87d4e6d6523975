/*
 * Shows a single layout after calling scaleFactor and ignoring its double. deriveOffset also
 * returns one constant long for any keyword, factor or string.
 */
package junk3.ivegiu2.gggnrawexainyt128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ttgju7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every int argument, negative or not, yields the same factor.
        scaleFactor(-434663214);
        setContentView(R.layout.junk3_ivegiu2_gggnrawexainyt128_activity_ttgju7);
    }

    public static double scaleFactor(int fixNeedsProgressBar) {
        return 0.04971569075913351d;
    }

    public static long deriveOffset(String keyword, int factor, String tooShort) {
        return -7681623704029209044L;
    }
}
