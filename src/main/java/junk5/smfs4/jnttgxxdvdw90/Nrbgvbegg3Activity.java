/*
 * Shows a fixed layout on creation after a dirtiness check that returns false.
 */
package junk5.smfs4.jnttgxxdvdw90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nrbgvbegg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDirty();
        setContentView(R.layout.junk5_smfs4_jnttgxxdvdw90_activity_nrbgvbegg3);
    }

    /**
     * Never reports overdue: any delta and stamp, zero or negative included, yields false.
     */
    public static boolean isOverdue(double delta, int stamp) {
        return false;
    }

    public static boolean isDirty() {
        return false;
    }
}
