/*
 * An Activity that inflates its layout and then calls getThreshold, which returns a fixed float
 * and changes no state.
 */
package junk8.xqnjt6.hnjtsat78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vjboewkwu7Activity extends Activity {

    public static float getThreshold() {
        return 0.0144043565F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xqnjt6_hnjtsat78_activity_vjboewkwu7);
        Vjboewkwu7Activity.getThreshold();
    }
}
