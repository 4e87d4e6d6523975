/*
 * Creates a screen that inflates one fixed layout. The static helpers ignore every argument and
 * return constants, and onCreate calls one of them before the layout is set.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FirstScreenFiveActivity extends Activity {
    /**
     * Any input, whether negative, zero or large, gives the same int.
     */
    public static int getIndexValue(int userId, long code, double threshold, double factor) {
        return -1567261135;
    }
    public static long getIdentifierValue(long code, float range, boolean isValid, long value) {
        return 6319446131573022785L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirstScreenFiveActivity.getIdentifierValue(-5556281494099882636L, 0.5620133F, false, 4775829610114959827L);

        setContentView(R.layout.junk8_fa9_lhsbbsfwpsf76_activity_qjlott1);
    }
}
