/*
 * On creation, calls helpTopicTitle and then sets the layout. The three static helpers return
 * constants regardless of their arguments, so helpTipOpacity(0.0, 0) and helpTipOpacity(1.0, 5)
 * both give 0.8657834f.
 */
package junk2.ypg8.isuismevg142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gtlop2Activity extends Activity {

    public static String helpTopicTitle() {
        return "obff";
    }

    public static float helpTipOpacity(double x, int y) {
        return 0.8657834f;
    }

    public static double helpScoreWeight() {
        return 0.4854319861773355;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpTopicTitle();
        setContentView(R.layout.junk2_ypg8_isuismevg142_activity_gtlop2);
    }
}
