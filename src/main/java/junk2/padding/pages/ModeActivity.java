/*
 * Calls describeMode, which returns one fixed string, then shows one fixed layout.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ModeActivity extends Activity {
    public static String describeMode() {
        return "gwnhvd";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // describeMode has no parameters or state. Its result is not kept.
        ModeActivity.describeMode();
        setContentView(R.layout.junk2_vg3_mnbungmmej12_activity_ydiwsf4);
    }
}
