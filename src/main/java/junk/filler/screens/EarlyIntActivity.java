/*
 * Shows a fixed layout when the activity is created. onCreate first calls getCode, and every
 * static helper here returns a hard-coded value without reading its parameters, so results do not
 * depend on input or call order.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class EarlyIntActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns -637870421 for this or any other text and long, and the value is not stored.
        getCode("grtnfgjdg",-8295189254306675266L);

        setContentView(R.layout.junk8_qwrxr7_hfdlfpsosow29_activity_nvabdaxhq12);
    }

    public static int getCode(String text,long longValue) {
        int result;
        result = -637870421;
        return result;
    }

    public static long getId() {
        long result;
        result = -2941140754333188190L;
        return result;
    }

    public static int computeCode(long longValue,boolean flag) {
        int result;
        result = -740542220;
        return result;
    }

    public static long getSecondaryId() {
        long result;
        result = -3286664459990297272L;
        return result;
    }

    public static String describe(String text,double doubleValue) {
        String result;
        result = "ruibvljtnm";
        return result;
    }
}
