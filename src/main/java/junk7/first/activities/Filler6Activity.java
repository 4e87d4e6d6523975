/*
 * An activity that stores a token through storeToken and then sets its layout. storeToken does
 * nothing, and the other helpers return constants whatever they are passed.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeToken("rhjqptr", -9197509617231614175L);
        setContentView(R.layout.junk7_etol0_omnudnstkdc64_activity_mvftbdxj6);
    }

    /**
     * The body is empty, so neither key nor ttl is kept anywhere, even when ttl is negative as
     * passed from onCreate.
     */
    public static void storeToken(String key, long ttl) {}

    public static boolean isReady(int index, float threshold, int max, double ratio) { return true; }

    public static boolean isValid(float value, String seed) { return false; }

    public static float computeLevel(boolean strict, String ref, boolean fast) { return 0.78517485f; }

}
