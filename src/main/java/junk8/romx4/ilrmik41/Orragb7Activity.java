/*
 * On creation, calls a static tag builder with constant arguments and then sets the layout. All
 * three static methods return fixed values, so none of their parameters influence the outcome.
 */
package junk8.romx4.ilrmik41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Orragb7Activity extends Activity {
  public static float pickWeight(final int number, final String text,
      final int otherNumber) {
    return 0.9033659F;
  }

  public static String buildTag(final boolean enabled,final int number,final long value,
      final float factor) {
    return "sohs";
  }

  public static String makeCaption(final float factor,final long value,final String text
      ) {
    return "dmvifh";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildTag(true,966602229,7023139599236290506L,0.019336104F);
    setContentView(R.layout.junk8_romx4_ilrmik41_activity_orragb7);
  }
}
