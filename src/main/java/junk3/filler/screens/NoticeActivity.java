/*
 * Inflates one layout after calling sendNotice, whose empty body shows or sends nothing.
 * isConnected and acceptsInput answer true on every call.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class NoticeActivity extends Activity {
    public static void sendNotice(String title,long time,String body,boolean urgent){ }

    public static boolean isConnected(){return true;}
    /**
     * Answers true for any value, weight, text or time, so null text and NaN values are accepted
     * too.
     */
    public static boolean acceptsInput(double value,float weight,String text,long time){return true;}
    @Override
    public void onCreate(Bundle savedInstanceState) { sendNotice("uvq", 839834427151909719L, "rphhq", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_epm9_mgyjq0_activity_pkfxgu3);
    }
}
