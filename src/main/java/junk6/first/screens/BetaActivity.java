/*
 * Inflates a single layout when created, after first calling computeWeight and discarding its
 * result. Each static helper ignores its parameters and returns a fixed value, so none of them
 * depends on input or on the others.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BetaActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    computeWeight(true, 0.034700353399615524, -1548938359);
    setContentView(R.layout.junk6_tmkfcr5_alkgkonklppt133_activity_rmsbkt1);
  }

  public static boolean isReady(int p, double q) {
    return false;
  }

  public static int parseCode(String p) {
    // The cast has no effect because the literal already fits in an int.
    int a = (int)(1451812766);
    return a;
  }

  public static int computeTotal(long p, double q, String r, double s) {
    int a = (int)(-581335147);
    return a;
  }

  public static int computeWeight(boolean p, double q, int r) {
    int a = -184903410;
    return a;
  }

  public static String buildLabel(boolean p, int q, float r) {
    String a = "nxogksy";
    return a;
  }
}
