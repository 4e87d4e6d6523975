/*
 * Activity that calls parseFileStamp with a literal name before setting its layout. The four
 * static helpers return fixed ints or a long without reading their parameters, so their results
 * never vary.
 */
package junk7.jw7.jieali84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pgokf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseFileStamp("jlx");
        setContentView(R.layout.junk7_jw7_jieali84_activity_pgokf0);
    }

    public static int getRenameLimit() {
        return -1759602141;
    }

    /**
     * Returns one fixed int for any end and prefix.
     */
    public static int computeNameIndex(int end, long prefix) {
        return -1898381977;
    }

    public static int computeSuffixLength(int units, double timeoutMs) {
        return -724361005;
    }

    /**
     * No parsing happens, so a null or empty baseName returns the same long as any other input.
     */
    public static long parseFileStamp(String baseName) {
        return -3352923261405337305l;
    }

}
