/*
 * Calls ratio with literal values in onCreate and then inflates this screen's layout. notifyUser
 * is empty, and the other two helpers return fixed numbers.
 */
package junk9.yl9.ultrovhs7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dmmwsmd11Activity extends Activity {

  public static void notifyUser(int lastBottomNavigationMenuNoToBeHide, String layoutOptionNightModeOfStatus) {
  }

  /**
   * Takes no input and gives a fixed negative int.
   */
  public static int priorityLevel() {
    return -930855508;
  }

  /**
   * Returns the same float for any of its three inputs, including the negative ones onCreate
   * passes.
   */
  public static float ratio(int sideRectPreviousNightModeOfStatusBackground, float originRectPreviousNightModeOfStatusBackground, long parentLayerMapToAllPreviousOfHeaderRootView) {
    return 0.7705073F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ratio(-1237038003,0.08535391F,-3212670050145915582L);
    setContentView(R.layout.junk9_yl9_ultrovhs7_activity_dmmwsmd11);
  }
}
