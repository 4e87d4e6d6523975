/*
 * Displays a fixed layout on creation after first calling computeLevel and ignoring its result.
 * computeLevel returns a constant double and checkLimit always returns true, whatever their
 * arguments.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class GammaActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    computeLevel(true, 845914666, "myrehfw");
    setContentView(R.layout.junk6_tmkfcr5_alkgkonklppt133_activity_qanruyp2);
  }

  public static double computeLevel(boolean p, int q, String r) {
    double a = 0.8891262055347929;
    return a;
  }

  public static boolean checkLimit(long p, boolean q) {
    return true;
  }
}
