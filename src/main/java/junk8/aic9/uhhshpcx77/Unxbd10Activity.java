/*
 * Inflates one layout in onCreate and calls nothing else. The help helpers are static and
 * independent of their parameters, each returning a hard-coded number, so the result is the same
 * on every call and from any caller.
 */
package junk8.aic9.uhhshpcx77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Unxbd10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_aic9_uhhshpcx77_activity_unxbd10);
  }
  
  public static double getHelpScale(boolean flags, boolean enabled){
    return 0.4155002241886505d;
  }
  
  public static long getHelpDelay(){
    return -6814072956805204781l;
  }
  
  public static float getHelpOpacity(){
    return 0.5501095f;
  }
  
  public static long getHelpVersion(String index){
    return 7163477079589763544l;
  }
}
