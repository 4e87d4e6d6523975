/*
 * Calls adjustWeight once and then inflates this screen's layout.
 */
package junk9.yl9.ultrovhs7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Krjope13Activity extends Activity {

  /**
   * Returns one fixed double whatever distanceXWeight and rootLayer are.
   */
  public static double adjustWeight(double distanceXWeight, boolean rootLayer) {
    return 0.8733081510083207;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adjustWeight(0.31590498731565564,false);
    setContentView(R.layout.junk9_yl9_ultrovhs7_activity_krjope13);
  }
}
