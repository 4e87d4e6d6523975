/*
 * Activity that calls getTagWeight before setting its layout and ignores the value. isTagged and
 * getTagWeight return constants and share no state.
 */
package junk7.jw7.jieali84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wryemx13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTagWeight();
        setContentView(R.layout.junk7_jw7_jieali84_activity_wryemx13);
    }

    /**
     * True on every call.
     */
    public static boolean isTagged() {
        return true;
    }

    public static double getTagWeight() {
        return 0.7369700314820213;
    }

}
