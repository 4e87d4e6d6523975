/*
 * Calls formatHeader with literal arguments and then sets this screen's layout. Both static
 * helpers return constants.
 */
package junk9.yl9.ultrovhs7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dftiiv1Activity extends Activity {

  /**
   * Returns one fixed string for any y, null included, and any values of the other three
   * parameters.
   */
  public static String formatHeader(String y, boolean hidden, int sysUiNoFullscreenVisible, long sysUiBottomBarAlphaMinMili) {
    return "ryyln";
  }

  public static int retryLimit() {
    return 1136045216;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatHeader("plxnrt",true,-718464847,-2860432435042523504L);
    setContentView(R.layout.junk9_yl9_ultrovhs7_activity_dftiiv1);
  }
}
