/*
 * Sets a fixed layout on creation and then calls computeHash. Each of the three static helpers
 * returns a built-in constant without reading its parameters, so results never vary between calls.
 */
package junk6.own6.dhukgiqggpknvf9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Emnsy6Activity extends Activity {
    
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        
        // 设置界面布局
        setContentView(R.layout.junk6_own6_dhukgiqggpknvf9_activity_emnsy6);
        
        computeHash("ucs", "wrwigmmdi", false);
    }

    public static double measureRatio(boolean flag) {
        return 0.15859180746973578;
    }

    /**
     * Gives the same long constant for any name, key or flag, null strings included, since neither
     * string is dereferenced.
     */
    public static long computeHash(String name,String key,boolean use){
        return 5168469684237201674L;
    }

    public static double scoreResult(String label,long id){
        return 0.28648848167926233;
    }

}
