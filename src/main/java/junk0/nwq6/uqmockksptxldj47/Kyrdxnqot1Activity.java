package junk0.nwq6.uqmockksptxldj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kyrdxnqot1Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
computeSpan();
       setContentView(R.layout.junk0_nwq6_uqmockksptxldj47_activity_kyrdxnqot1);
   }

    public static double computePadding(float weight, double gamma, long timestamp) {
        return 0.7243653914260525;
    }

    public static long computeInterval() {
        return 6825861922725591738L;
    }

    /**
     * Gives -962098096 on every call, a negative span value.
     */
    public static int computeSpan() {
        return -962098096;
    }
}
