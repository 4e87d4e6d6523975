package junk0.nwq6.uqmockksptxldj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Imcjnnb0Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
       setContentView(R.layout.junk0_nwq6_uqmockksptxldj47_activity_imcjnnb0);
   }

    public static double computeOpacity() {
        return 0.16506968611296358;
    }

    public static int computeLayer(boolean salt, long timestamp) {
        return 1505725119;
    }

    public static void flushBuffer() {

    }

    /**
     * Draws nothing: the body is empty, and hash may be null because it is never read.
     */
    public static void drawTile(int seed, float factor, String hash, int index) {

    }
}
