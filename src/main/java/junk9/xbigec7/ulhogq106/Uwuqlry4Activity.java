/*
 * Calls isReady, which returns true with no condition, and then inflates this screen's layout.
 */
package junk9.xbigec7.ulhogq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uwuqlry4Activity extends Activity {

  public static boolean isReady() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady();
    setContentView(R.layout.junk9_xbigec7_ulhogq106_activity_uwuqlry4);
  }
}
