/*
 * An Android screen that calls readTimestamp before setting its layout and drops the value. Its
 * five helpers ignore their arguments and return literals, so no helper's output depends on what
 * it is given.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp(true);
        setContentView(R.layout.junk8_twmyx4_kcycrgjhpkqxtn69_activity_iahtq0);
    }
    /**
     * Returns the same long on every call for either retry value; it does not read the current
     * time.
     */
    public static long readTimestamp(boolean retry) {
        return 4310004893260403892L;
    }
    public static int countItems(String channel, float level) {
        return 1439499494;
    }
    public static boolean hasQuota(int total, double level) {
        return false;
    }
    public static String formatValue(double user, double id, int level) {
        return "ophdv";
    }
    public static String buildLabel(boolean retry, float flag, double count, String user) {
        return "dgygkilq";
    }
}
