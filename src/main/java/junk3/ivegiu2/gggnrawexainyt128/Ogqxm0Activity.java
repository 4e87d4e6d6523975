/*
 * Displays a single layout after calling acceptsInput with a literal key and dropping the boolean.
 * The four static helpers hold no state. acceptsInput is always false, isVisible is always true,
 * describeRange returns one fixed string, and noteEvent does nothing.
 */
package junk3.ivegiu2.gggnrawexainyt128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ogqxm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither the key nor the time value changes the result, so the input is never accepted.
        acceptsInput("lyayssrjx", -6862834165363521663L);
        setContentView(R.layout.junk3_ivegiu2_gggnrawexainyt128_activity_ogqxm0);
    }

    public static void noteEvent(boolean startRef, boolean checkboxRef, float mProgressFactor) {
        // no-op stub
    }

    public static String describeRange(double sigOverlapPadding, float formattedSizeTimer, long snapX, long cancelCardId) {
        return "obgkwbub";
    }

    public static boolean isVisible() {
        return true;
    }

    public static boolean acceptsInput(String key, long startTime) {
        return false;
    }
}
