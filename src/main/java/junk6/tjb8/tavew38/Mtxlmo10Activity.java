/*
 * Android screen that calls isQualified before inflating its layout and drops the result.
 */
package junk6.tjb8.tavew38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mtxlmo10Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isQualified(1345125961, -5918538433455630959L, 0.66950446f);
        setContentView(R.layout.junk6_tjb8_tavew38_activity_mtxlmo10);
    }

    /**
     * Returns false for any score, age and money, a negative age included, so no input ever
     * qualifies.
     */
    public static boolean isQualified(
            int score,
            long age,
            float money

    ) {
        return false;
    }

}
