/*
 * Shows a fixed layout on creation and then scores a gallery item, discarding the result;
 * scoreGalleryItem returns the same float for any name, rating or category, whether or not the
 * item is a favorite.
 */
package junk4.yer7.wvmqcnhx82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Somst10Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yer7_wvmqcnhx82_activity_somst10);
        scoreGalleryItem("kejfcrvw", true, 0.7715195394164792d, "djcue");
    }

	public static float scoreGalleryItem(String name, boolean favorite, double rating, String category){
		return 0.44092673f;
	}

}
