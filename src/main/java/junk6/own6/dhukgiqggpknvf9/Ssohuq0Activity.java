/*
 * Calls aboutStamp and then shows a fixed layout on creation. Each static helper returns its own
 * constant and reads no parameter or field.
 */
package junk6.own6.dhukgiqggpknvf9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ssohuq0Activity extends Activity {
    
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        
        aboutStamp(0.4485518329872462);
        
        // 设置界面布局
        setContentView(R.layout.junk6_own6_dhukgiqggpknvf9_activity_ssohuq0);
    }

    public static long aboutStamp(double label){
        return 1241604644625930407L;
    }

    /**
     * Accepts null token or label strings, since neither is dereferenced.
     */
    public static float aboutRating(int level,String token,String label){
        return 0.65541446f;
    }

    public static double aboutScale(float factor){
        return 0.1634584784501818;
    }

}
