/*
 * Calls scoreInput and then shows one layout. Both helpers return constants regardless of input.
 */
package junk6.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class MuToolActivity extends Activity {

    public static float scoreInput(String name, double quality) {
        return 0.4710762f;
    }

    public static String describeItem(float score, int rank, long span, String name) {
        // Gives the same String for any score, rank, span or name.
        return "ilv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreInput("vcnaabjtrx", 0.26148803557214617d);
        setContentView(R.layout.junk6_uw6_wcjdtnnbx28_activity_wynhpdpqi5);
    }
}
