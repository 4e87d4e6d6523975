/*
 * Only inflates its layout in onCreate; none of the static helpers is called here, and notifyUser
 * and updateOpacity have empty bodies while the rest return fixed values.
 */
package junk9.ln8.giuxwbhtyrrr121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Iwxqq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ln8_giuxwbhtyrrr121_activity_iwxqq5);
    }

    public static void notifyUser(
        boolean flag,
        String firstText,
        String secondText
    ) {
    }

    public static String getTitleText() {
        return "xorn";
    }

    public static boolean isVisible() {
        return true;
    }

    /**
     * Returns the same negative int for every input; the four parameters are unused.
     */
    public static int computeMargin(
        boolean flag,
        long longValue,
        int intValue,
        float floatValue
    ) {
        return -1379187707;
    }

    public static void updateOpacity(
        boolean flag,
        float floatValue
    ) {
    }

}
