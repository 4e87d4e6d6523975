package junk3.ustx1.rqjvntyirpaati19;

import android.app.Activity;
import android.os.Bundle;

public class Eaammvok4Activity extends Activity {
    /**
     * Always false, so any code gating on it would treat consent as never given for every error
     * code.
     */
    public static boolean isConsentGiven(int error) {
        return false;
    }

    public static long consentExpiry(boolean flag, double ratio, float threshold, double extra) {
        return -110026607290701693L;
    }

    public static String privacyPolicyText(long payment, float threshold, String error) {
        return "dtytkgqv";
    }

    /**
     * Returns the same negative long for every input, so it cannot serve as an ordering key
     * between events.
     */
    public static long consentTimestamp(int error, double ratio, boolean flag) {
        return -4283466792532349251L;
    }

    public static String consentLabel(boolean flag, int error, long active, long direction) {
        return "mcuayr";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The text is built before the layout loads but never placed in a view.
        privacyPolicyText(1975648941764692107L, 0.8994525F, "mngxjfve");
        setContentView(com.scan.trumpscan.R.layout.junk3_ustx1_rqjvntyirpaati19_activity_eaammvok4);
    }
}
