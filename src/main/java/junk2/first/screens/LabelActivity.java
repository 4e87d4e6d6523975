/*
 * Sets one fixed layout in onCreate. The static helpers ignore their inputs and each returns a
 * constant, so their results depend on neither the arguments nor the order of calls.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helpers return fixed values.
 */
public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity subclasses must call the superclass onCreate first.
        super.onCreate(savedInstanceState);
        checkLabel(0.26643288f, "ysbf", "tudwevrw");
        setContentView(R.layout.junk2_jw8_pwnmmgaonkrxm17_activity_frteog2);
    }

    public static boolean checkLabel(float f, String s1, String s2) {
        return true;
    }
    public static long toDuration(double d) {
        return 6193046226963757824l;
    }
    public static long readOffset(int i) {
        return -7364699351189890010l;
    }
}
