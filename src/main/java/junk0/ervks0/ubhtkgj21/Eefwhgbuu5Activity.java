/*
 * Shows its layout on creation after calling computeRetryDelay, which returns one fixed long
 * whatever seed and count are given.
 */
package junk0.ervks0.ubhtkgj21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Eefwhgbuu5Activity extends Activity {

    public static long computeRetryDelay(long seed, int count) {
        return 6330634224963352033L;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The result is not stored.
		computeRetryDelay(1886526465176039445L, 111186811);
        setContentView(R.layout.junk0_ervks0_ubhtkgj21_activity_eefwhgbuu5);
    }
}
