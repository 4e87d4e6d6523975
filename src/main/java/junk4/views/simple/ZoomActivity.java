/*
 * Sets its layout and then applies a fixed zoom factor through applyZoom, whose empty body leaves
 * the screen unchanged.
 */
package junk4.views.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ZoomActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_hl9_cyupfstqv33_activity_utwasfi3);
        applyZoom(0.31908953f);
    }

    public static void applyZoom(float factor) {
    }
}
