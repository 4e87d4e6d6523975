/*
 * Activity that calls fixedSeed before inflating its layout; fixedSeed takes no input and returns
 * the same long on every call.
 */
package junk7.wwuke8.grkqyiexvypw113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Srafxhm4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        fixedSeed();
        setContentView(R.layout.junk7_wwuke8_grkqyiexvypw113_activity_srafxhm4);
    }


    public static long fixedSeed() {
        return 51323166088646567L;
    }
}
