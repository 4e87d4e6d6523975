/*
 * Inflates a fixed layout on creation after calling isEnabled and ignoring its result. Each static
 * helper returns a constant regardless of its arguments, so none of them reads shared state.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class NineActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    isEnabled();
    setContentView(R.layout.junk6_ujc9_fkbirdncgmrllb140_activity_bsvrnk9);
  }

  public static boolean checkToken(String p, float q, long r) {
    boolean a = false;
    return a;
  }

  public static boolean isEnabled() {
    // Negating true makes this always false.
    boolean a = !true;
    return a;
  }

  public static boolean isMatch(long p, double q) {
    boolean a = true;
    return a;
  }

  public static int computeSize(int p, double q, double r, boolean s) {
    int a = -2144269273;
    return a;
  }
}
