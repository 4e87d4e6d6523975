/*
 * Inflates one layout after asking isQueued, which answers true for every id. applyDelay does
 * nothing, and labelFor gives the same label for any id, index or form.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class QueueActivity extends Activity {
    /**
     * Empty body: no delay is applied or scheduled, whatever factor, delay or repeat flag is
     * passed.
     */
    public static void applyDelay(float factor,long delay,boolean repeat){ }

    public static boolean isQueued(boolean strict,long id){return true;}
    public static String labelFor(long id,int index,boolean shortForm){return "ijwkbriuh";}
    @Override
    public void onCreate(Bundle savedInstanceState) { isQueued(false, 6853723552023054351L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_epm9_mgyjq0_activity_recjxjv7);
    }
}
