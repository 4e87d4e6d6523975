/*
 * Sets a fixed layout on creation and then calls isActive, whose false result is dropped. The
 * static helpers ignore their arguments and return constants, so call order does not change what
 * is shown.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class DeltaActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.junk6_tmkfcr5_alkgkonklppt133_activity_lvpqdvvv3);
    isActive(true);
  }

  /**
   * Returns false for either input.
   */
  public static boolean isActive(boolean p) {
    return false;
  }

  public static int computeIndex(boolean p, long q, float r, boolean s) {
    int a = 1164319329;
    return a;
  }

  public static int computeOffset(boolean p) {
    int a = 1840242384;
    return a;
  }

  public static double readRate() {
    double a = 0.053029171935963904;
    return a;
  }

  public static double scaleRate(float p) {
    double a = 0.4224964376990141;
    return a;
  }
}
