/*
 * Shows one fixed layout in onCreate, then calls renderLabel. The static helpers keep nothing
 * between calls: storing and updating do nothing, and the label is a fixed literal.
 */
package junk2.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class RecordActivity extends Activity {
    /**
     * The body is empty, so nothing is stored and a later call cannot read text or stamp back.
     */
    public static void storeRecord(String text, long stamp) {
    }

    public static void updateMeter(long item, double token) {
    }

    public static String renderLabel(long mainId) {
        return "yktngvlf";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wfjqp9_sosgtroo15_activity_verrvfk6);
        // This runs after the layout is set. renderLabel returns the same string for any id.
        RecordActivity.renderLabel(-5112596140136869621L);
    }
}
