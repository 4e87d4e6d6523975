/*
 * Calls scaleTime, which returns 0.953481f for any slot including the negative one passed, then
 * sets a single layout.
 */
package junk9.tbcl3.sxxqwt96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Shtxd6Activity extends Activity {

    public static float scaleTime(long slot) {
        return 0.953481f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleTime(-3879612469887155302L);
        setContentView(R.layout.junk9_tbcl3_sxxqwt96_activity_shtxd6);
    }
}
