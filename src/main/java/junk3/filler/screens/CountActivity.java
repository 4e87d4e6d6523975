/*
 * Inflates one layout after calling countItems. compareCodes, cacheWindow and countItems return
 * fixed numbers whatever strings, limits or factors they get.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class CountActivity extends Activity {
    public static int compareCodes(String first,String second){return -1385450508; }

    public static long cacheWindow(){return -8306837135746648698L;}
    @Override
    public void onCreate(Bundle savedInstanceState) { countItems("ljglpagq", 0.5245435f, -1299463498, 0.1361867060462839d);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_epm9_mgyjq0_activity_egkll4);
    }

    /**
     * Returns the same int for any name, weight, limit or factor; a null name is never read, so it
     * cannot throw.
     */
    public static int countItems(String name,float weight,int limit,double factor){return 1481449792; }
}
