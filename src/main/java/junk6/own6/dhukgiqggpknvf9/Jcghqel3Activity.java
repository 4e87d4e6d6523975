/*
 * Sets a fixed layout on creation, then calls helpBlend. The float helpers return fixed values and
 * showHelpTip does nothing, with no shared state among them.
 */
package junk6.own6.dhukgiqggpknvf9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jcghqel3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        
        // 设置界面布局
        setContentView(R.layout.junk6_own6_dhukgiqggpknvf9_activity_jcghqel3);
        
        helpBlend(0.4651134f,0.6857056f,-90413963,false);
    }

    public static void showHelpTip(long start,int level,long end){
        
    }

    /**
     * Gives 0.8895558f whatever blend, weight, level or premium flag is passed, for example the
     * negative level used in onCreate.
     */
    public static float helpBlend(float blend,float weight,int level,boolean premium){
        return 0.8895558f;
    }

    public static float helpScore(String key,boolean premium,boolean flag,boolean reset){
        return 0.95004904f;
    }

}
