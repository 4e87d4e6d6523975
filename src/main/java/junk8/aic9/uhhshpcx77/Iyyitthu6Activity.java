/*
 * Sets one layout in onCreate after calling getUserName and discarding the fixed string it
 * returns. Every helper here is static, holds no state and returns the same constant whatever is
 * passed, and updateVisibility does nothing.
 */
package junk8.aic9.uhhshpcx77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Iyyitthu6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getUserName();
    setContentView(R.layout.junk8_aic9_uhhshpcx77_activity_iyyitthu6);
  }
  
  public static void updateVisibility(boolean flag){
  }
  
  public static boolean isActive(boolean flag, long value){
    return true;
  }
  
  public static String getUserTitle(){
    return "qwptyyw";
  }
  
  public static String getUserName(){
    return "oenpb";
  }
}
