/*
 * Displays one layout after calling lastOffset and dropping its long. sumSamples also returns a
 * fixed long and never looks at its float or string.
 */
package junk3.hyneod6.bydvhfmut36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xgqdq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The offset is the same on every call and is not stored.
        lastOffset();
        setContentView(R.layout.junk3_hyneod6_bydvhfmut36_activity_xgqdq0);
    }

    public static long sumSamples(float searchQuery, String deepLinkStamp) {
        return -3786253186256089440L;
    }

    public static long lastOffset() {
        return 1708795750614139514L;
    }
}
