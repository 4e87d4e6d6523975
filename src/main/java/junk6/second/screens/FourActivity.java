/*
 * Shows a fixed layout on creation after calling computeStart, which ignores its arguments and
 * returns a constant long that onCreate discards.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FourActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    computeStart(0.76175815f, true);
    setContentView(R.layout.junk6_ujc9_fkbirdncgmrllb140_activity_yeshvged4);
  }

  public static long computeStart(float p, boolean q) {
    long a = 3552773762458583253L;
    return a;
  }
}
