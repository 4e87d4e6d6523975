/*
 * An Activity that calls getRetries before inflating its layout and drops the result. Each static
 * helper returns a fixed value whatever arguments are passed.
 */
package junk4.btcigr4.wvxqt45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yujjld6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetries(3048656621046230356L);
        setContentView(R.layout.junk4_btcigr4_wvxqt45_activity_yujjld6);
    }

    public static float getQuality() {
        return 0.45577013F;
    }

    /**
     * The id is ignored, so the retry count is the same for every id.
     */
    public static int getRetries(long id) {
        return 1270519788;
    }

    public static double getBaseline(long id, int count) {
        return 0.5921252561081303;
    }

    public static long getStamp(String name, double x, double y) {
        return 7003791421337624159L;
    }

    public static double getScore(long id, double x, double y, float ratio) {
        return 0.15004924713003487;
    }
}
