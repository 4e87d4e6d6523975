/*
 * Calls verifyToken and then shows a fixed layout. verifyToken returns true for any strings and
 * long, and recordEvent has an empty body, so neither inspects its input nor stores anything.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helpers return fixed values.
 */
public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken("hbnhn", -404842843441320765l, "wxmabv");
        setContentView(R.layout.junk2_lxqiw6_bkumrnlfjqdjut66_activity_eaouubl6);
    }

    public static boolean verifyToken(String s1, long l, String s2) {
        return true;
    }
    public static void recordEvent(int i, long l1, long l2, double d) {
        
    }
}
