/*
 * Displays one fixed layout on creation. The static helpers ignore their arguments and either
 * return constants or do nothing, so the call made before setContentView leaves the screen
 * unchanged.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class AlphaActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    // The result is discarded.
    computeLimit(0.09003605002336046, 5487461222067625791L);
    setContentView(R.layout.junk6_tmkfcr5_alkgkonklppt133_activity_sywrdvoha0);
  }

  public static boolean isValid() {
    return true;
  }

  public static void adjustPair(float p, float q) {
  }

  public static double computeLimit(double p, long q) {
    double a = 0.21920684319142392;
    return a;
  }

  public static float computeScore(String p, long q, double r) {
    float a = 0.7479627f;
    return a;
  }
}
