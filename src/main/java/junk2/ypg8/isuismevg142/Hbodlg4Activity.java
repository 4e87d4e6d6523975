/*
 * Inflates this activity's layout after calling isAboutVisible, which always returns false.
 * dismissAboutDialog has an empty body, so neither helper affects the screen.
 */
package junk2.ypg8.isuismevg142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hbodlg4Activity extends Activity {

    public static void dismissAboutDialog() {
    }

    public static boolean isAboutVisible() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAboutVisible();
        setContentView(R.layout.junk2_ypg8_isuismevg142_activity_hbodlg4);
    }
}
