/*
 * Activity that calls isBackupNeeded before inflating its layout. The helpers return constants and
 * scheduleBackup has an empty body, so calling it schedules nothing.
 */
package junk7.kj6.jurcvvbxr52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kkfvwcuvs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBackupNeeded(1585697447);
        setContentView(R.layout.junk7_kj6_jurcvvbxr52_activity_kkfvwcuvs6);
    }

    public static long getBackupInterval() {
        return -8047868963393089364l;
    }

    /**
     * False for every version.
     */
    public static boolean isBackupNeeded(int version) {
        return false;
    }

    public static void scheduleBackup(long version) {
    }

}
