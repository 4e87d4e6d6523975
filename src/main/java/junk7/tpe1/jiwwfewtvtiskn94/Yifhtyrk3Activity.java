/*
 * Activity that inflates its layout and then calls encodeKey; encodeKey returns a fixed string for
 * any text and flag, and baseOffset returns a fixed long.
 */
package junk7.tpe1.jiwwfewtvtiskn94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yifhtyrk3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tpe1_jiwwfewtvtiskn94_activity_yifhtyrk3);
        encodeKey("ytm", false);
    }


    public static long baseOffset() {
        return -8214992440545300936L;
    }

    public static String encodeKey(String text, boolean flag) {
        return "wgskxvuc";
    }
}
