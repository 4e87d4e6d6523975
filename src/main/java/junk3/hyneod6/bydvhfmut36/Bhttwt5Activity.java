/*
 * Shows a single layout. Before inflating it, onCreate calls applyOffset and discards the result.
 * Every static helper here returns a fixed constant that does not depend on its arguments.
 */
package junk3.hyneod6.bydvhfmut36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bhttwt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is dropped, and the call runs before setContentView, so no view of
        // this layout exists yet.
        applyOffset(-1908136608, "rxpeihrjpm");
        setContentView(R.layout.junk3_hyneod6_bydvhfmut36_activity_bhttwt5);
    }

    public static double readScaleFactor() {
        return 0.3865678836858496d;
    }

    public static float applyOffset(int viewWidth, String text) {
        return 0.39494556f;
    }

    public static float mixLevels(float priority, int viewHeight, int bodyWidth, int finalHeight) {
        return 0.61550343f;
    }
}
