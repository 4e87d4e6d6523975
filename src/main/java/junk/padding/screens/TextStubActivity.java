/*
 * Shows a fixed layout when the activity is created, after calling getLabel, which returns one
 * constant string. matches returns false for every long and text.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TextStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is neither stored nor shown.
        getLabel();

        setContentView(R.layout.junk8_na4_vqgfhjsv62_activity_glndx5);
    }

    public static String getLabel() {
        String result;
        result = "guqk";
        return result;
    }

    public static boolean matches(long longValue,String text) {
        boolean result;
        result = false;
        return result;
    }
}
