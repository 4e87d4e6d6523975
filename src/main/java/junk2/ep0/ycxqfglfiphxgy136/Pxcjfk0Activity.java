/*
 * Sets its layout after a call to getSuffixText whose string is not kept. The static getters
 * ignore their count and factor arguments and return literals, so any input, including zero or
 * negative counts, yields the same value.
 */
package junk2.ep0.ycxqfglfiphxgy136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pxcjfk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSuffixText();

        setContentView(R.layout.junk2_ep0_ycxqfglfiphxgy136_activity_pxcjfk0);
    }

    public static String getSuffixText() {
        String s = "qjnjypblic";

        return s;
    }

    /**
     * The count parameter is not read, and the same long comes back for every call.
     */
    public static long getTimeoutMillis(int count) {
        long total = 8711942816528392621L;

        return total;
    }

    public static int getRetryCount(int count) {
        int result = 943574338;

        return result;
    }

    public static int getPriorityLevel(float factor, float secondFactor) {
        int r = 1980745110;

        return r;
    }

    public static String getPrefixText(float factor, double ratio, int count) {
        String s = "xwe";

        return s;
    }
}
