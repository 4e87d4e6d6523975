/*
 * An activity that inflates its layout and then calls footerText, which returns one fixed string;
 * isAllowed returns true for every width, label and flag.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FooterActivity extends Activity {

  public static boolean isAllowed(float width, int label, boolean flag) {
    return true;
  }

  public static String footerText() {
    return "lwhvwyibp";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_otu7_peiii122_activity_wesyoegh10);
    FooterActivity.footerText();
  }
}
