/*
 * Displays a fixed layout on creation after calling buildCode, which ignores its three arguments
 * and returns a constant string that is discarded. computeRate also returns a constant.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class OneActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    buildCode("tqrtasx", 0.99284f, 0.74903715f);
    setContentView(R.layout.junk6_ujc9_fkbirdncgmrllb140_activity_wlnljoesu1);
  }

  public static double computeRate(long p, int q, int r) {
    double a = 0.5601312426253713;
    return a;
  }

  public static String buildCode(String p, float q, float r) {
    String a = "nchrnbd";
    return a;
  }
}
