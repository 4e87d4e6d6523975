/*
 * Inflates one layout after calling applyLimit, whose empty body ignores the limit passed.
 * defaultTag and maxRetries each return one fixed value.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LimitActivity extends Activity {
    public static String defaultTag(){return "ywpr";}

    /**
     * No limit is stored or applied, so any int, negative or huge, has the same effect.
     */
    public static void applyLimit(int limit){ }
    public static int maxRetries(){return -1865962913;}
    @Override
    public void onCreate(Bundle savedInstanceState) { applyLimit(1388281148);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_epm9_mgyjq0_activity_xidsicij2);
    }
}
