/*
 * Shows a fixed layout when the activity is created, after calling computeId, which returns the
 * same long for any text and double. The two void helpers have empty bodies.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LongStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is not kept.
        computeId("njr",0.37824143817585276);

        setContentView(R.layout.junk8_na4_vqgfhjsv62_activity_thnpp0);
    }

    public static long computeId(String text,double doubleValue) {
        long result;
        result = 4428222356379240864L;
        return result;
    }

    public static void apply(int intValue,boolean flag) {

    }

    public static void reset() {

    }
}
