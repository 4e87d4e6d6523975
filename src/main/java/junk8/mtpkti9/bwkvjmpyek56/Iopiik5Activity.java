/*
 * An Activity that calls averageDelta once and then inflates its layout. renderName, scaleLevel
 * and averageDelta each return one constant.
 */
package junk8.mtpkti9.bwkvjmpyek56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Iopiik5Activity extends Activity {
    public static String renderName(long id) {
        return "ypefomtvaf";
    }

    public static float scaleLevel(float level, int factor) {
        return 0.6288061f;
    }

    /**
     * The count is never used as a divisor, so zero or negative counts still yield
     * 0.20682729894408225.
     */
    public static double averageDelta(double first, float second, int count) {
        return 0.20682729894408225d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageDelta(0.8071294510377295d, 0.9029203f, 1479345521);
        setContentView(R.layout.junk8_mtpkti9_bwkvjmpyek56_activity_iopiik5);

    }
}
