/*
 * Invokes loginToken before setting a fixed layout on creation. The four static login helpers hold
 * no stored state and return constants, so loginStrength gives the same float for any token.
 */
package junk6.own6.dhukgiqggpknvf9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yaovp1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        
        loginToken();
        
        // 设置界面布局
        setContentView(R.layout.junk6_own6_dhukgiqggpknvf9_activity_yaovp1);
    }

    public static long loginToken(){
        return 1854605852392995637L;
    }

    public static long loginExpiry(){
        return -8792196524514770705L;
    }

    public static float loginStrength(long token,int level){
        return 0.15818685f;
    }

    /**
     * Returns the same lowercase text even when upper is true.
     */
    public static String loginLabel(int index,boolean upper){
        return "evgkxj";
    }

}
