/*
 * An activity that inflates its layout and then calls averageRatio; averageRatio does not read lhs
 * or rhs and returns a fixed double, and composeKey returns one fixed string for any parts.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class RatioActivity extends Activity {

  public static String composeKey(boolean lock, int number, String head, String tail) {
    return "qinhv";
  }

  public static double averageRatio(float lhs, float rhs) {
    return 0.19401859363384288;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_otu7_peiii122_activity_rqmtlsr2);
    RatioActivity.averageRatio(0.35767317F, 0.9757401F);
  }
}
