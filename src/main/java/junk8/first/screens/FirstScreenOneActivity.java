/*
 * Creates a screen that inflates one fixed layout. Its static helpers take no account of their
 * arguments and return constants, and onCreate calls one before setting the layout.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FirstScreenOneActivity extends Activity {
    public static long getTimestampValue(boolean isActive, boolean isValid) {
        return -7487901833343526676L;
    }
    /**
     * String arguments are never dereferenced, so null is accepted without error.
     */
    public static String getStatusText(boolean isActive, String code, double factor, String prefix) {
        return "nbhxqxm";
    }
    public static int getCountValue() {
        return 520471221;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirstScreenOneActivity.getTimestampValue(true, false);

        setContentView(R.layout.junk8_fa9_lhsbbsfwpsf76_activity_acheokvjt3);
    }
}
