/*
 * An Activity whose onCreate only inflates its layout. Its five static helpers return constants,
 * and none of them is called during creation.
 */
package junk4.btcigr4.wvxqt45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yhsurewwl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_btcigr4_wvxqt45_activity_yhsurewwl8);
    }

    /**
     * The returned string never depends on name, suffix, count or ratio, and a null name or suffix
     * is accepted because neither is read.
     */
    public static String getPrefix(String name, String suffix, int count, float ratio) {
        return "pyorkg";
    }

    public static long getInterval(float ratio, long start, String name, long end) {
        return 2940983096747912691L;
    }

    public static float getMultiplier() {
        return 0.60787785F;
    }

    public static boolean isInverted(float ratio) {
        return true;
    }

    public static String getSuffix(int x, int y) {
        return "damww";
    }
}
