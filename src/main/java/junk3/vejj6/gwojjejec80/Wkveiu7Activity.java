/*
 * An Activity whose onCreate calls getSeed, drops the returned long, and then sets its layout.
 * Every static helper here returns a fixed value.
 */
package junk3.vejj6.gwojjejec80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wkveiu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk3_vejj6_gwojjejec80_activity_wkveiu7);
    }

    public static double getRate(String name, double weight, float ratio) {
        return 0.07952350943718445;
    }

    public static String getChannel() {
        return "yvxrtt";
    }

    public static long getSeed() {
        return 7864300490360916778L;
    }

    /**
     * The ratio, x, y and scale arguments are ignored, so any input yields the same float.
     */
    public static float getAlpha(float ratio, int x, int y, double scale) {
        return 0.72000366F;
    }

    public static boolean isShared() {
        return true;
    }
}
