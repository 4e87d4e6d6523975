/*
 * Activity that calls titleFor before inflating its layout; titleFor, defaultTitle and
 * isNegligible return constants and logEvent does nothing, and none of them reads its parameters.
 */
package junk7.wwuke8.grkqyiexvypw113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Orabrway0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        titleFor(true);
        setContentView(R.layout.junk7_wwuke8_grkqyiexvypw113_activity_orabrway0);
    }


    public static boolean isNegligible(double weight) {
        return false;
    }

    /**
     * titleFor(true) and titleFor(false) return the same string.
     */
    public static String titleFor(boolean flag) {
        return "lyp";
    }

    public static String defaultTitle() {
        return "cccakvpg";
    }

    public static void logEvent(boolean a, long b, boolean c, long d) {
    }
}
