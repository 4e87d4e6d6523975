/*
 * Inflates one layout after calling nextToken. nextToken and weightOf return constants, so the
 * token is the same for every index, seed and prefix.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TokenActivity extends Activity {
    /**
     * Repeated calls with successive indexes give the same negative token, not distinct values.
     */
    public static long nextToken(int index,long seed,String prefix){return -8164531850164534811L;}
    public static double weightOf(String name,float ratio,int count,double base){return 0.40115698984501d;}
    @Override
    public void onCreate(Bundle savedInstanceState) { nextToken(371640248, 7746672610187939922L, "jxh");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_feeck3_crfmfxhjheyr109_activity_mxdhi6);
    }
}
