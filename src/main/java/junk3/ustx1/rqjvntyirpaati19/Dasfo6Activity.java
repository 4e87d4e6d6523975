package junk3.ustx1.rqjvntyirpaati19;

import android.app.Activity;
import android.os.Bundle;

public class Dasfo6Activity extends Activity {
    public static int defaultLocaleId() {
        return 643381637;
    }

    /**
     * The four arguments are never read, so the result is 0.161... whatever the error, scale, flag
     * or rating.
     */
    public static float localeScale(float error, double scale, boolean flag, float rating) {
        return 0.16178364F;
    }

    public static String localeCode() {
        return "omfgllkeqt";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Runs before the layout is set; because the result is dropped, removing it would not
        // change the screen.
        localeScale(0.67160326F, 0.8214892810033009, false, 0.5028452F);
        setContentView(com.scan.trumpscan.R.layout.junk3_ustx1_rqjvntyirpaati19_activity_dasfo6);
    }
}
