/*
 * Sets a fixed layout when the activity is created, after one call to a static helper that yields
 * the same float for any long and double passed in.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class EarlyFloatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(-6173965414539972848L,0.13278656726762605);

        setContentView(R.layout.junk8_qwrxr7_hfdlfpsosow29_activity_lehcv2);
    }

    public static float getRatio(long longValue,double doubleValue) {
        float result;
        result = 0.14883274f;
        return result;
    }
}
