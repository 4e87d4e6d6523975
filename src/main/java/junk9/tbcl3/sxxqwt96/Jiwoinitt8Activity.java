/*
 * Inflates one layout on creation; flushBuffer and applyOffsets have empty bodies, while buildKey
 * and formatCode return fixed text, so no buffer or offset is held between calls.
 */
package junk9.tbcl3.sxxqwt96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jiwoinitt8Activity extends Activity {

    public static void flushBuffer(long offset) {
    }

    public static void applyOffsets(float item, double delta) {
    }

    public static java.lang.String buildKey(boolean total, long offset, java.lang.String prefix, double factor) {
        return "dntomx";
    }

    public static java.lang.String formatCode(float level, double item, int offset) {
        return "clcehdsyq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The offset 2080490868 fits within int range, so no L suffix is needed; the code returned
        // is the same for any arguments.
        formatCode(0.8869343f, 0.3296157159802259, 2080490868);
        setContentView(R.layout.junk9_tbcl3_sxxqwt96_activity_jiwoinitt8);
    }
}
