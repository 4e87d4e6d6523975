/*
 * On creation, calls a static token check that returns false for every input, drops the result,
 * and then sets the activity's layout as its content.
 */
package junk8.sd2.kqkfbtboad61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cnnhracb5Activity extends Activity {
  public static boolean verifyToken(final String text, final long value,
      final boolean enabled) {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    verifyToken("kbtlewluop",7223942488746716213L,false);
    setContentView(R.layout.junk8_sd2_kqkfbtboad61_activity_cnnhracb5);
  }
}
