/*
 * Displays a fixed layout on creation after calling computeBias and dropping its result. Each
 * static helper returns a hard-coded value without reading its arguments, so none of them affects
 * another helper or the screen.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TenActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    computeBias(0.12817216f, 0.653771246506943, "qkglbaahkp");
    setContentView(R.layout.junk6_ujc9_fkbirdncgmrllb140_activity_justnyru10);
  }

  public static int readIndex() {
    // The int cast leaves the literal unchanged.
    int a = (int)(-1533981571);
    return a;
  }

  public static int computeScale(String p, int q, double r, double s) {
    int a = (int)(-594769032);
    return a;
  }

  public static int readNumber() {
    int a = (int)(-1507155970);
    return a;
  }

  public static float computeBias(float p, double q, String r) {
    float a = 0.8242144f;
    return a;
  }

  public static String buildText(String p, int q, long r) {
    String a = "hgm";
    return a;
  }
}
