/*
 * Inflates a fixed layout on creation, then calls applyLevel. Three of the static helpers have
 * empty bodies and readMarker returns a constant, so no call here changes state or the screen.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FiveActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.junk6_ujc9_fkbirdncgmrllb140_activity_niktpoh5);
    applyLevel(0.044949353f, false, 0.99500287f);
  }

  public static void applyTag(float p, String q, int r, int s) {
  }

  public static void applyMode(int p, boolean q, boolean r) {
  }

  public static void applyLevel(float p, boolean q, float r) {
  }

  public static long readMarker() {
    long a = 19902163207479681L;
    return a;
  }
}
