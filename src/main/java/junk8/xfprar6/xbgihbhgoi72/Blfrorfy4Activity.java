/*
 * An Activity that, when created, runs the base setup, calls buildLabel once and then shows its
 * layout resource; the static helpers hold no state, and each returns a fixed constant.
 */
package junk8.xfprar6.xbgihbhgoi72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Blfrorfy4Activity extends Activity {

    /**
     * Returns the same string for any id and sid.
     */
    public static String buildLabel(long id, long sid) {
        return "qdbuaetthk";
    }

    public static long getSessionId(String name, boolean active, double balance, String status) {
        return 7417783680366946467L;
    }
    public static long getDelayMillis(double total) {
        return -4354913968456144879L;
    }
    public static long computeChecksum(double total, int age, int startTime) {
        return 853580103271592124L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel reads neither argument and changes nothing, so this call leaves the activity
        // unchanged before setContentView.
        Blfrorfy4Activity.buildLabel(6156972434597336711L, -4617913934394900982L);

        setContentView(R.layout.junk8_xfprar6_xbgihbhgoi72_activity_blfrorfy4);
    }
}
