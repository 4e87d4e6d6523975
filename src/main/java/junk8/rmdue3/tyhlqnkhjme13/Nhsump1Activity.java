/*
 * Three static methods each return a constant regardless of their arguments. onCreate sets the
 * layout first and only afterwards calls one of them, discarding the result.
 */
package junk8.rmdue3.tyhlqnkhjme13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nhsump1Activity extends Activity {
  public static double measureRatio(final float factor, final float otherFactor,
      final double amount, final int number) {
    return 0.8307325617248665d;
  }

  public static long lookupCode(final int number, final String text) {
    return 300477248071421282L;
  }

  public static long computeTotal(final int number,final double amount,final double otherAmount
      ) {
    return 4889650472083779182L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_rmdue3_tyhlqnkhjme13_activity_nhsump1);
    // This call comes after setContentView. Because it only returns a constant, moving it before
    // the layout call would not change what is displayed.
    computeTotal(1475794035,0.33270359081479617d,0.6203124388572423d);
  }
}
