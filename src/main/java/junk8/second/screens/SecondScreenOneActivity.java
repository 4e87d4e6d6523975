/*
 * Creates a screen that calls its one static helper, which returns a constant float whatever its
 * arguments, and then inflates one fixed layout.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SecondScreenOneActivity extends Activity {
    public static float getAlphaValue(boolean isEnabled, String key, int userId) {
        return 0.36398822F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SecondScreenOneActivity.getAlphaValue(false, "itmjiwmmu", -382495693);

        setContentView(R.layout.junk8_fomfot0_hcevgoergsame49_activity_aesjkdu5);
    }
}
