/*
 * Activity that calls tagFor with fixed arguments before inflating its layout; tagFor returns one
 * constant string whatever int and long it receives.
 */
package junk7.tpe1.jiwwfewtvtiskn94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xgypkxj7Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        tagFor(729503017, -3666377535286306086L);
        setContentView(R.layout.junk7_tpe1_jiwwfewtvtiskn94_activity_xgypkxj7);
    }


    public static String tagFor(int a, long b) {
        return "nsdfjbe";
    }
}
