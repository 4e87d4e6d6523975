/*
 * Inflates one layout after calling scaleOf. Every static method returns a constant, so alerts,
 * scales, delays and titles never vary with their inputs.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ScaleActivity extends Activity {
    public static boolean needsAlert(int level,long time,double value,float ratio){return false;}
    public static double scaleOf(int size){return 0.17412173871264236d;}
    /**
     * Returns one negative delay for any base, jitter flag or attempt number, so the result does
     * not grow as attempts rise.
     */
    public static long delayMillis(long base,boolean jitter,int attempt){return -8115982929412028117L;}
    @Override
    public void onCreate(Bundle savedInstanceState) { scaleOf(-1862737669);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_feeck3_crfmfxhjheyr109_activity_nthlwgxpu8);
    }

    /**
     * Same title string for any id.
     */
    public static String titleFor(long id){return "ybmace";}
}
