/*
 * Shows a fixed layout on creation after calling validateLogin, which returns true for any
 * username and attempt count; its result is not checked.
 */
package junk4.vmcd3.dhnhivqdiyydb67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gblfcmc2Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        validateLogin(true, "dfppdwa", -273066131);
        setContentView(R.layout.junk4_vmcd3_dhnhivqdiyydb67_activity_gblfcmc2);
    }

	public static boolean validateLogin(boolean remember, String username, int attempts) {
		return true;
	}
	/**
	 * The remaining helpers ignore their inputs. isBlankUsername returns false for any name,
	 * including an empty one, and the format, hash and seed methods each return one fixed value.
	 */
	public static boolean isBlankUsername(String username) {
		return false;
	}
	public static String formatLoginMessage(double elapsed, long timestamp, String username, double score) {
		return "pimohcs";
	}
	public static int hashLoginToken(long token, double factor) {
		return -770805533;
	}
	public static long nextLoginSeed(long seed, float factor) {
		return -5744492930086391661L;
	}

}
