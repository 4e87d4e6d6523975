/*
 * Inflates one fixed layout on creation. The static computeHash returns a constant int whatever
 * its arguments, including a null string.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ThreeActivity extends Activity {
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.junk6_ujc9_fkbirdncgmrllb140_activity_gdcbogygp3);
  }

  public static int computeHash(boolean p, double q, String r) {
    int a = -1007264376;
    return a;
  }
}
