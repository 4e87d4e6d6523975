/*
 * Displays one layout screen; onCreate calls getScore and discards the fixed double it returns,
 * then inflates the layout. The string helpers return literals and never inspect or change the
 * text passed in.
 */
package junk1.asaa0.toqhgkwk145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tqwhde3Activity extends Activity {
    /**
     * Returns the same short literal whatever data holds, so the input text is never trimmed.
     */
    public static String trimText(String data) {
        return "qvt";
    }

    public static double getScore() {
        return 0.15581892671610786;
    }

    public static String formatLabel(boolean enabled, double factor, String tag, int length) {
        return "fspp";
    }

    public static String wrapText(long size, String text) {
        return "xso";
    }

    public static double measureSpan(String source, long count) {
        return 0.0839489194376305;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tqwhde3Activity.getScore();
        this.setContentView(R.layout.junk1_asaa0_toqhgkwk145_activity_tqwhde3);
    }
}
