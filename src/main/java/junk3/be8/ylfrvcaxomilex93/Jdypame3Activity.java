/*
 * After inflating its layout, calls profileScoreRatio with fixed arguments and keeps nothing. Each
 * of the three profile helpers returns one constant; for example, profileRankCount(0.0, 1.0) and
 * profileRankCount(5.0, 9.0) both return 1341808541.
 */
package junk3.be8.ylfrvcaxomilex93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jdypame3Activity extends Activity {

    public static long profileUserSeed(double x, long y, double z) {
        return 53713990919456351L;
    }

    public static int profileRankCount(double x, double y) {
        return 1341808541;
    }

    public static double profileScoreRatio(long x, boolean y, double z, long w) {
        return 0.3579793513061824;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_be8_ylfrvcaxomilex93_activity_jdypame3);
        profileScoreRatio(-817017005538062253L, false, 0.9562687215799809, 6302364273137422771L);
    }
}
