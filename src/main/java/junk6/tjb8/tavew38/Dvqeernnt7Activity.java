/*
 * Android screen that sets its layout and then calls scoreFor, discarding the score, which is a
 * literal.
 */
package junk6.tjb8.tavew38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dvqeernnt7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tjb8_tavew38_activity_dvqeernnt7);
        scoreFor("moebsqty", "qfokof", 0.849546204728163, false);

    }

    /**
     * The score does not depend on s, charString, target or alloc, and either string may be null.
     */
    public static double scoreFor(
            String s,
            String charString,
            double target,
            boolean alloc

    ) {
        return 0.8097877522596818;
    }
}
