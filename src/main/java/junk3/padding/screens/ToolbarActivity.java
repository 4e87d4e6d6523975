/*
 * Inflates one layout after calling toolbarSlot. toolbarSlot returns one negative slot, and
 * isToolbarVisible answers true for any alpha, including zero.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ToolbarActivity extends Activity {
    /**
     * No argument is read, so a null name or equal first and second values give the same slot.
     */
    public static int toolbarSlot(long first,long second,String name){return -847452918;}
    public static boolean isToolbarVisible(float alpha,String title,boolean compact,String subtitle){return true;}

    @Override
    public void onCreate(Bundle savedInstanceState) { toolbarSlot(5389881594350068662L, 694123921177627379L, "hfdhsguyq");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_feeck3_crfmfxhjheyr109_activity_vkxjxgqt4);
    }
}
