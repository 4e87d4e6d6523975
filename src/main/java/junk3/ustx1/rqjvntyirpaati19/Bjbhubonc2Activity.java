package junk3.ustx1.rqjvntyirpaati19;

import android.app.Activity;
import android.os.Bundle;

public class Bjbhubonc2Activity extends Activity {
    public static float aboutVersionScale(long payment) {
        return 0.97551656F;
    }

    /**
     * Returns true for every link and count, so no link is ever rejected by this check.
     */
    public static boolean isAboutLinkValid(String link, double count) {
        return true;
    }

    public static String aboutAuthor() {
        return "sejjdnot";
    }

    /**
     * Both the ratio and type arguments are ignored, so every call returns the same size.
     */
    public static float aboutTextSize(long ratio, int type) {
        return 0.69031507F;
    }

    public static String aboutTitle() {
        return "hymuigep";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // No helper is called here, so the screen depends only on the inflated layout.
        setContentView(com.scan.trumpscan.R.layout.junk3_ustx1_rqjvntyirpaati19_activity_bjbhubonc2);
    }
}
