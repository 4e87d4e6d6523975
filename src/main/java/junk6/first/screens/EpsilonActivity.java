/*
 * Shows one layout on creation. isEnabled is called first; it ignores its argument and always
 * returns false, and onCreate discards that result.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class EpsilonActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    isEnabled(false);
    setContentView(R.layout.junk6_tmkfcr5_alkgkonklppt133_activity_abjdxvxc4);
  }

  public static boolean isEnabled(boolean p) {
    boolean a = false;
    return a;
  }
}
