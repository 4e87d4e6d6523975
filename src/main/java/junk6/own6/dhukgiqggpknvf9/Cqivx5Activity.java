/*
 * Displays a fixed layout when the activity is created. Its two static checks return false
 * whatever their input, so nothing they return changes what is shown.
 */
package junk6.own6.dhukgiqggpknvf9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cqivx5Activity extends Activity {
    
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        
        // 设置界面布局
        setContentView(R.layout.junk6_own6_dhukgiqggpknvf9_activity_cqivx5);
        
        scalePreview(true, 0.066393614F, 998171699);
    }
    
    /**
     * Reads none of its three parameters and gives false on every call.
     */
    public static boolean scalePreview(boolean override, float amount, int seed) {
        return false;
    }

    public static boolean isPreviewReady(boolean override) {
        return false;
    }

}
