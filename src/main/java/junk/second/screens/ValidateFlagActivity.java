/*
 * Calls validateFlag on creation before showing a fixed layout; validateFlag returns false even
 * when given true, and resetState does nothing since the class holds no fields.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ValidateFlagActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        boolean flagResult = validateFlag(true);

        setContentView(R.layout.junk7_tlrip6_gwcjqfard85_activity_ncujco0);
    }

    public static void resetState() {}

    public static boolean validateFlag(boolean balance) {
        return false;
    }
}
