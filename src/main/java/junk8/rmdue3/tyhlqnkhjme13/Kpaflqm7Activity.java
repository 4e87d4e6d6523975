/*
 * On creation, calls a static method that returns a fixed string whatever text it receives. The
 * returned string is discarded, and the activity then sets its own layout.
 */
package junk8.rmdue3.tyhlqnkhjme13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kpaflqm7Activity extends Activity {
  public static String formatText(final String text, final String otherText) {
    return "rhegf";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatText("iuyp","kmwuvp");
    setContentView(R.layout.junk8_rmdue3_tyhlqnkhjme13_activity_kpaflqm7);
  }
}
