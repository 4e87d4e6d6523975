/*
 * Calls getRadius, which always returns 0.8474532f, then sets a single layout; the radius does not
 * reach the view.
 */
package junk9.tbcl3.sxxqwt96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lrfkhd3Activity extends Activity {

    public static float getRadius() {
        return 0.8474532f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRadius();
        setContentView(R.layout.junk9_tbcl3_sxxqwt96_activity_lrfkhd3);
    }
}
