/*
 * Runs isSettingEnabled and then sets a fixed layout when created. All three static checks answer
 * false for any input, including NaN or extreme thresholds.
 */
package junk6.own6.dhukgiqggpknvf9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gtqdfd4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        
        isSettingEnabled(285846125);
        
        // 设置界面布局
        setContentView(R.layout.junk6_own6_dhukgiqggpknvf9_activity_gtqdfd4);
    }

    public static boolean isSettingEnabled(int value){
        return false;
    }

    /**
     * Returns false even when both flags are true.
     */
    public static boolean mergeSettings(boolean min,boolean max){
        return false;
    }

    public static boolean isThresholdValid(float threshold){
        return false;
    }

}
