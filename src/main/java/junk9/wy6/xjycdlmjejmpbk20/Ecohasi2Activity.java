/*
 * Shows one layout resource as an Android screen. Before setting the layout it calls a static flag
 * method once, and that method returns false.
 */
package junk9.wy6.xjycdlmjejmpbk20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ecohasi2Activity extends Activity {

  public static boolean isEnabled() {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isEnabled();
    setContentView(R.layout.junk9_wy6_xjycdlmjejmpbk20_activity_ecohasi2);
  }
}
