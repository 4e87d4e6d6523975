/*
 * Inflates a fixed layout when the activity is created, after calling computeCode. Both
 * computeCode and getRatio return a hard-coded number, independent of any input.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class NumberStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int 1314886933 comes back for any arguments and is discarded.
        computeCode(0.6065805f,-3271917950419618973L);

        setContentView(R.layout.junk8_na4_vqgfhjsv62_activity_nasetvmd1);
    }

    public static int computeCode(float floatValue,long longValue) {
        int result;
        result = 1314886933;
        return result;
    }

    public static float getRatio() {
        float result;
        result = 0.33310163f;
        return result;
    }
}
