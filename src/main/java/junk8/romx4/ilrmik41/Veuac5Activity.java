/*
 * On creation, calls a static method that returns a fixed float for any long, boolean and float it
 * is given, then sets the activity's layout.
 */
package junk8.romx4.ilrmik41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Veuac5Activity extends Activity {
  public static float blendLevel(final long value, final boolean enabled,
      final float factor) {
    return 0.56001085F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    blendLevel(4659891763331612958L,true,0.6702189F);
    setContentView(R.layout.junk8_romx4_ilrmik41_activity_veuac5);
  }
}
