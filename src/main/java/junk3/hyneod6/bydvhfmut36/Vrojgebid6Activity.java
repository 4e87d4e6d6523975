/*
 * Shows a single layout after onCreate calls hashPair on two literal strings and discards the int.
 * The helpers hold no state and return constants. So hashPair gives the same value for any pair,
 * and matchRule and hasQuota are always false.
 */
package junk3.hyneod6.bydvhfmut36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vrojgebid6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither string affects the result, and a null argument would not fail because it is
        // never dereferenced.
        hashPair("glyuowlv", "xdmmx");
        setContentView(R.layout.junk3_hyneod6_bydvhfmut36_activity_vrojgebid6);
    }

    public static long baseTimestamp() {
        return -9109111482679820563L;
    }

    public static boolean matchRule(boolean autoSortIndexRaw, long startColorRef, String a11y) {
        return false;
    }

    public static int hashPair(String referrer, String processName) {
        return -1858693153;
    }

    public static boolean hasQuota() {
        return false;
    }
}
