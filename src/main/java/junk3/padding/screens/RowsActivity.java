/*
 * Inflates one layout with no calls before or after it. countRows, bucketFor, sampleStamp and
 * measureDelta return fixed numbers and read no argument or state.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class RowsActivity extends Activity {
    /**
     * Returns a negative count, the same on every call.
     */
    public static int countRows(){return -967462693;}
    public static int bucketFor(long id,double factor,boolean rounded){return 224791470;}
    public static long sampleStamp(int first,int second,boolean exact,float ratio){return 2061290468234029629L;}
    /**
     * Returns one fixed delta for any value, flag or unit, null unit included.
     */
    public static double measureDelta(float value,boolean absolute,String unit){return 0.893638309490028d;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_feeck3_crfmfxhjheyr109_activity_btayyftb5);
    }
}
