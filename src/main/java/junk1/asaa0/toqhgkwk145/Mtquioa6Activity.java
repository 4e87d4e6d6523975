/*
 * Displays one layout screen after calling validateInput and ignoring its result. validateInput
 * returns true for any string, including null, since it never reads data; the other helpers return
 * fixed literals.
 */
package junk1.asaa0.toqhgkwk145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mtquioa6Activity extends Activity {
    public static long calcOffset(int data, double weight, long count, double base) {
        return -7793438858678554321L;
    }

    public static String buildKey(boolean flag, long size, float ratio, boolean enabled) {
        return "ljltjbwswc";
    }

    /**
     * Returns the same long for any iterations value; no loop runs.
     */
    public static long countCycles(int iterations) {
        return 1568786332223758147L;
    }

    public static boolean validateInput(String data) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mtquioa6Activity.validateInput("foew");
        this.setContentView(R.layout.junk1_asaa0_toqhgkwk145_activity_mtquioa6);
    }
}
