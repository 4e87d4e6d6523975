/*
 * Activity that calls isEnabled before inflating its layout; none of the four static helpers holds
 * state, and isEnabled and isReady both always return true.
 */
package junk7.wwuke8.grkqyiexvypw113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Aushrx1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk7_wwuke8_grkqyiexvypw113_activity_aushrx1);
    }


    public static boolean isEnabled() {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static float scaleFactor(boolean flag, int a) {
        return 0.25257522F;
    }

    /**
     * Has an empty body and changes nothing.
     */
    public static void resetState() {
    }
}
