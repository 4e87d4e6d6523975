/*
 * Calls isPhotoUploaded and then sets a fixed layout on creation. That check answers true for any
 * arguments, and photoUrl returns a constant string.
 */
package junk6.pl1.vupiht39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Olpnacdvn1Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isPhotoUploaded(-8874025589132414288L,645128563,"nuppb","giuln");
        setContentView(R.layout.junk6_pl1_vupiht39_activity_olpnacdvn1);
    }

    public static String photoUrl(){
        return "lwgje";
    }

    /**
     * Accepts a null tag or seed and still returns true.
     */
    public static boolean isPhotoUploaded(long level,int priority,String tag,String seed){
        return true;
    }
}
