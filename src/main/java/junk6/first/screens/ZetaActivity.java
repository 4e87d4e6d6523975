/*
 * Inflates one layout on creation after a computeValue call whose result is discarded. The static
 * helpers take no account of their arguments and return constants, and reset does nothing, so
 * there is no shared state.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ZetaActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    computeValue(true, 0.3313902935753812, "tcedtdssg");
    setContentView(R.layout.junk6_tmkfcr5_alkgkonklppt133_activity_kyrgabg5);
  }

  public static void reset() {
  }

  public static double computeValue(boolean p, double q, String r) {
    double a = 0.007519846288949417;
    return a;
  }

  public static long computeDelay(boolean p, long q, boolean r, double s) {
    long a = 8600877878204187529L;
    return a;
  }

  public static int readCount() {
    int a = (int)(-2078687181);
    return a;
  }
}
