/*
 * Only sets its layout on creation; pageCount is not called from onCreate and returns one fixed
 * positive integer for any flag or scale.
 */
package junk4.screens.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class PageCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_iw4_hyxpucchtepcx3_activity_btwnfpqu4);
    }

    public static int pageCount(boolean enabled, double scale) {
        return 1819767128;
    }
}
