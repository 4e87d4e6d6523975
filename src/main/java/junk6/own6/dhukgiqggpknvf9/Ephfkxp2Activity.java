/*
 * Calls historyCursor before setting a fixed layout on creation. The static history helpers return
 * constants or do nothing, ignoring every argument, so swapping these two steps would not change
 * the outcome.
 */
package junk6.own6.dhukgiqggpknvf9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ephfkxp2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        
        historyCursor(0.44552696F, true, 4624245068497940738L, 1045695992);
        
        // 设置界面布局
        setContentView(R.layout.junk6_own6_dhukgiqggpknvf9_activity_ephfkxp2);
    }

    public static long historyCursor(float value,boolean reverse,long seed,int limit){
        return 6643094045453685377L;
    }

    /**
     * Has an empty body, so calling it leaves no state behind.
     */
    public static void applyHistoryOffset(float offset,float scale,double weight){
        
    }

    public static boolean isHistoryEmpty(){
        return false;
    }

    public static boolean isHistoryMatch(int index,String label){
        return false;
    }


}
