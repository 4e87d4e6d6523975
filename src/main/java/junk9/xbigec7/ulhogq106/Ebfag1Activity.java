/*
 * Calls code(false) and then inflates this screen's layout resource. Both static helpers return
 * constants.
 */
package junk9.xbigec7.ulhogq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ebfag1Activity extends Activity {

  public static int code(boolean flag) {
    return 349668003;
  }

  /**
   * Returns one fixed long for all a, flag, b and c, so different inputs give equal seeds.
   */
  public static long deriveSeed(long a, boolean flag, long b, double c) {
    return 362352658088735714L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    code(false);
    setContentView(R.layout.junk9_xbigec7_ulhogq106_activity_ebfag1);
  }
}
