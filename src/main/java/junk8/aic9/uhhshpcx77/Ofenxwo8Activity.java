/*
 * Sets its layout first and only then calls getReceiptTotal, whose constant double result is
 * discarded; the method reads neither argument.
 */
package junk8.aic9.uhhshpcx77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ofenxwo8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_aic9_uhhshpcx77_activity_ofenxwo8);
    getReceiptTotal(823681933, "oibitkw");
  }
  
  public static double getReceiptTotal(int value, String offset){
    return 0.46384266663413287d;
  }
}
