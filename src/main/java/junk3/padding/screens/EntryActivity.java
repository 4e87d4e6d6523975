/*
 * Inflates one layout after calling entryCode. isDuplicate answers false and isExpired answers
 * true for any input, and flushJournal does nothing whether forced or not.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class EntryActivity extends Activity {
    public static boolean isDuplicate(int id,String name,boolean strict,float tolerance){return false;}
    public static boolean isExpired(double age,float limit,long time){return true;}
    /**
     * Returns the same negative code for any id, name or weight, including a null name.
     */
    public static int entryCode(int id,String name,double weight){return -96225876;}

    public static void flushJournal(boolean force){ }
    @Override
    public void onCreate(Bundle savedInstanceState) { entryCode(-486992423, "derkhcovt", 0.46827500225578);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_feeck3_crfmfxhjheyr109_activity_jtmqgna0);
    }
}
