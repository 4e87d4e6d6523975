/*
 * Sets the layout and then calls isWatermarkOn, which is true on every call. applyWatermark has an
 * empty body and the other watermark helpers return fixed values, so watermarkSize is -877943968
 * for every caller and watermarkAngle never changes.
 */
package junk3.be8.ylfrvcaxomilex93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tukxxcaqk10Activity extends Activity {

    public static float watermarkOpacity(float x, long y, long z, int w) {
        return 0.9160263f;
    }

    public static boolean isWatermarkOn() {
        return true;
    }

    public static double watermarkAngle() {
        return 0.801963927126102;
    }

    public static int watermarkSize() {
        return -877943968;
    }

    public static void applyWatermark(float x, boolean y) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_be8_ylfrvcaxomilex93_activity_tukxxcaqk10);
        isWatermarkOn();
    }
}
