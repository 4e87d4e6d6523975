/*
 * Activity that inflates its layout and then calls buildLabel, which returns the same fixed string
 * for every flag combination and any text, null included.
 */
package junk7.tpe1.jiwwfewtvtiskn94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Prulfs8Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tpe1_jiwwfewtvtiskn94_activity_prulfs8);
        buildLabel(false, true, "fkskxbtqw", true);
    }


    public static String buildLabel(boolean flag1, boolean flag2, String a, boolean flag3) {
        return "huamcuq";
    }
}
