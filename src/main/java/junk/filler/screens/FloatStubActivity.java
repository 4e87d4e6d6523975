/*
 * Shows a fixed layout when the activity is created, after a call to getRatio. Both static helpers
 * return constants and do not read their arguments.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FloatStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields 0.8850745f for these or any other arguments, and the float is not stored.
        getRatio(true,2097424813,-5808496506601841142L);

        setContentView(R.layout.junk8_qwrxr7_hfdlfpsosow29_activity_fowuk10);
    }

    public static float getRatio(boolean flag,int intValue,long longValue) {
        float result;
        result = 0.8850745f;
        return result;
    }

    public static long computeId(int firstInt,long longValue,float floatValue,int secondInt) {
        long result;
        result = -2725018395260081211L;
        return result;
    }
}
