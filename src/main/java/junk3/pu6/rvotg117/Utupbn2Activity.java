/*
 * Activity that loads its layout after calling the quality helper. isSupported always reports
 * true, the other getters return constants, and applyOptions has an empty body, so no argument
 * affects any result.
 */
package junk3.pu6.rvotg117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Utupbn2Activity extends Activity {
    public static boolean isSupported(int width) {
        return true;
    }

    public static String getFormat(float fov, long aspectRatio, int index) {
        return "ocvju";
    }

    public static float getQuality(int width) {
        return 0.64143044f;
    }

    public static long getSizeBytes(int x) {
        return 7046570900017987164L;
    }

    public static void applyOptions(float nearPlane, double farPlane, float exposure, boolean renderMode) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fixed float comes back whatever width is passed, so 1299814215 here still yields
        // 0.64143044f.
        getQuality(1299814215);
        setContentView(R.layout.junk3_pu6_rvotg117_activity_utupbn2);
    }
}
