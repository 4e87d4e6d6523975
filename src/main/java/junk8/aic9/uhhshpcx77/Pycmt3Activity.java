/*
 * Calls readBarcodeScore with literal arguments before inflating its layout; the method ignores
 * all four inputs and returns one constant float, which onCreate drops.
 */
package junk8.aic9.uhhshpcx77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pycmt3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readBarcodeScore("ycmxi", 1837677359, -1193626948202049526l, -21644170);
    setContentView(R.layout.junk8_aic9_uhhshpcx77_activity_pycmt3);
  }
  
  public static float readBarcodeScore(String ratio, int index, long label, int data){
    return 0.62834805f;
  }
}
