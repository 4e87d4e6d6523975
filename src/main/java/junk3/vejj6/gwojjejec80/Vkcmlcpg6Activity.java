/*
 * An Activity that calls getDuration with three fixed longs, discards the result, and then
 * inflates its layout. Each of its five static helpers returns a constant that does not depend on
 * its arguments.
 */
package junk3.vejj6.gwojjejec80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vkcmlcpg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration(85745772896547201L, 9135236868917767994L, 9099364862289856062L);
        setContentView(R.layout.junk3_vejj6_gwojjejec80_activity_vkcmlcpg6);
    }

    public static float getBrightness() {
        return 0.8100016F;
    }

    public static double getGain(long start, long end, int count) {
        return 0.48792919812648905;
    }

    public static float getSpeed(double rate) {
        return 0.16067773F;
    }

    public static String getCaption(float ratio, int count, long id) {
        return "hgixlqynf";
    }

    /**
     * No arithmetic is done on start, end or offset, so the result is the same even when end is
     * below start.
     */
    public static long getDuration(long start, long end, long offset) {
        return -3811060754775432377L;
    }
}
