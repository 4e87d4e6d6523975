/*
 * Calls scoreFor with a flag and a literal string, then sets this screen's layout.
 */
package junk9.yl9.ultrovhs7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Llkvcfd3Activity extends Activity {

  /**
   * Returns the same float for any felt and positive, null included. baseRate below likewise
   * returns a constant.
   */
  public static float scoreFor(boolean felt, String positive) {
    return 0.35507143F;
  }

  public static double baseRate() {
    return 0.6469557590628088;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scoreFor(true,"hphvu");
    setContentView(R.layout.junk9_yl9_ultrovhs7_activity_llkvcfd3);
  }
}
