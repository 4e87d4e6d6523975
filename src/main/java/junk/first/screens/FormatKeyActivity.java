/*
 * Calls formatKey while the activity is created, then inflates a fixed layout; formatKey returns
 * one literal no matter the seed, venue, prefix or suffix, and clearBuffer does nothing.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FormatKeyActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        String keyResult = formatKey(5376171641889636640L, "pvhhuen", "pwfladyvmg", "kclahxvk");

        setContentView(R.layout.junk7_qwm3_ywpobrubvdqc144_activity_uqgoyft6);
    }

    public static void clearBuffer() {}

    public static String formatKey(long seed, String venue, String prefix, String suffix) {
        return "ujed";
    }
}
