/*
 * Displays one layout after calling getExposure, which returns a fixed float whatever its three
 * arguments are; onCreate does not keep that result.
 */
package junk8.aic9.uhhshpcx77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kymts5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getExposure(1246065343963006533l, false, true);
    setContentView(R.layout.junk8_aic9_uhhshpcx77_activity_kymts5);
  }
  
  public static float getExposure(long width, boolean enabled, boolean flag){
    return 0.5247935f;
  }
}
