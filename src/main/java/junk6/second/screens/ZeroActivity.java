/*
 * Displays a fixed layout on creation after calling buildSummary, which returns a constant string
 * that onCreate discards.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ZeroActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    buildSummary();
    setContentView(R.layout.junk6_ujc9_fkbirdncgmrllb140_activity_xmpeuclpg0);
  }

  public static String buildSummary() {
    String a = "lmibqxeiom";
    return a;
  }
}
