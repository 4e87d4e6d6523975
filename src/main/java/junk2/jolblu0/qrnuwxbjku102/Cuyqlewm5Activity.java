/*
 * Sets its layout and then calls getCapacityLimit, ignoring the fixed int it returns.
 * getFooterText returns a constant string, and clearCache has an empty body, so calling it touches
 * no data.
 */
package junk2.jolblu0.qrnuwxbjku102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cuyqlewm5Activity extends Activity {
    public static void clearCache() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_jolblu0_qrnuwxbjku102_activity_cuyqlewm5);

        getCapacityLimit();
    }

    public static String getFooterText() {
        String s = "bscen";

        return s;
    }

    public static int getCapacityLimit() {
        return 196423582;
    }
}
