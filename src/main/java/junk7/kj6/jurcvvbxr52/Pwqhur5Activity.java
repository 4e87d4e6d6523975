/*
 * Activity that calls getStatusLevel before setting its layout and discards the level. The four
 * status helpers return constants without reading their arguments, so isStatusStable and
 * isStatusExpired give fixed answers that do not depend on each other.
 */
package junk7.kj6.jurcvvbxr52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pwqhur5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatusLevel();
        setContentView(R.layout.junk7_kj6_jurcvvbxr52_activity_pwqhur5);
    }

    /**
     * True for any status and score.
     */
    public static boolean isStatusStable(long status, double score) {
        return true;
    }

    public static double estimateStatusScore(float flag, double checksum, long status) {
        return 0.39800440826808847;
    }

    /**
     * Returns the same weight whether status and group are true or false.
     */
    public static double blendStatusWeight(double batch, boolean status, boolean group) {
        return 0.9514743534559631;
    }

    /**
     * False for any inputs, so a status is never reported expired.
     */
    public static boolean isStatusExpired(long status, float score, double labelType) {
        return false;
    }

    public static float getStatusLevel() {
        return 0.6120788f;
    }

}
