/*
 * Inflates a fixed layout on creation after calling computeRatio and dropping its result. The
 * three static helpers each return a hard-coded value regardless of their arguments, so no state
 * passes between them.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class EtaActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    computeRatio(0.2331422f, 9207835618020839661L, 0.42145443f);
    setContentView(R.layout.junk6_tmkfcr5_alkgkonklppt133_activity_icpbe6);
  }

  public static float computeRatio(float p, long q, float r) {
    float a = 0.68874115f;
    return a;
  }

  public static int computeCode(long p, long q, int r, boolean s) {
    int a = 623288445;
    return a;
  }

  public static float scaleFactor(int p) {
    float a = 0.81469655f;
    return a;
  }
}
