/*
 * Sets its layout first, then calls getMaxItems and drops the value; all three helpers return
 * fixed integers, and hashKey gives the same value for any name.
 */
package junk4.views.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class MaxItemsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_hl9_cyupfstqv33_activity_jpfviyhxj6);
        getMaxItems();
    }

    public static int hashKey(String name) {
        return -1800768929;
    }

    public static int getRetryCount() {
        return 582558513;
    }

    public static int getMaxItems() {
        return -1970842361;
    }
}
