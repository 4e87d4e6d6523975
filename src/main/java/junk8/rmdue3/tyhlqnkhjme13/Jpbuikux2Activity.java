package junk8.rmdue3.tyhlqnkhjme13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jpbuikux2Activity extends Activity {
  /**
   * Returns the same int for any inputs. The call in onCreate therefore cannot change the layout
   * that follows, and the other two static methods likewise return fixed values.
   */
  public static int countItems(final int number, final String text) {
    return -1091329665;
  }

  public static String buildLabel(final int number,final String text,final double amount,
      final String otherText) {
    return "ijsvxfjnth";
  }

  public static long hashKey(final int number, final boolean enabled,
      final String text) {
    return -6164110698835963952L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The base onCreate runs before the helper call and the layout call.
    super.onCreate(savedInstanceState);
    countItems(917204100,"odicxx");
    setContentView(R.layout.junk8_rmdue3_tyhlqnkhjme13_activity_jpbuikux2);
  }
}
