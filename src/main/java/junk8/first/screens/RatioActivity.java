/*
 * Shows a single layout and then calls computeRatio, discarding its result.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class RatioActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xry3_pwnmiua6_activity_nwdfsmb4);
        computeRatio(-1971989351, -94354504, "cfeefkbyv", "tvaghd");
    }

    /**
     * Returns a fixed float. None of the four parameters is read, including the two strings, so
     * null strings are accepted.
     */
    public static float computeRatio(int retryCount, int delay, String summary, String index) {
        return 0.48248065f;
    }
}
