package junk7.dx1.adord71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Goggloq0Activity extends Activity {
  public static String getName() {
    return "kdijmbn";
  }

  public static float scaleFactor(int retryCount) {
    return 0.61998147F;
  }

  /**
   * Ignores its inputs, even a null payload, and returns a fixed count.
   */
  public static int countRetries(long previous,String payload,boolean positive) {
    return 1626665190;
  }

  /**
   * Always true, regardless of the arguments.
   */
  public static boolean checkLimit(boolean enabled,long offset,double value) {
    return true;
  }

  @Override
 public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // The result is ignored.
    checkLimit(false,-5213263924257022881L,0.8568604516432244);
    setContentView(R.layout.junk7_dx1_adord71_activity_goggloq0);
  }
}
