/*
 * An Activity that sets its layout and then calls scaleBounds once; both static helpers ignore
 * their arguments and return fixed floats.
 */
package junk8.xqnjt6.hnjtsat78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jgjiu5Activity extends Activity {

    public static float getMargin(long level, boolean type) {
        return 0.8811333F;
    }

    public static float scaleBounds(float id, int name, float age, float index) {
        return 0.8192981F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xqnjt6_hnjtsat78_activity_jgjiu5);
        // This call runs after the view is set, but it does not touch the view.
        Jgjiu5Activity.scaleBounds(0.28372627F, 479626343, 0.90198904F, 0.023417592F);
    }
}
