/*
 * Adds a PopAdView to a real activity's content view, drains the main looper, and checks that the
 * view has detached itself. This is tried once with an empty ad code and once with "pop_ad", a
 * code for which no ad tag is set up.
 */
package ad.popup.view;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pop-up ad view dismisses itself when it has no ad to show. */
@RunWith(RobolectricTestRunner.class)
public class PopAdViewTest {

    private static PopAdView addToScreen(String adCode) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopAdView view = new PopAdView(activity, null, adCode, false);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        // Idling first lets any removal queued on the main thread run before getParent is checked;
        // without it the view could still be attached.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void withoutAnAdCodeItRemovesItselfOnceAdded() {
        assertNull(addToScreen("").getParent());
    }

    @Test
    public void withoutAnAdTagForTheCodeItRemovesItselfOnceAdded() {
        assertNull(addToScreen("pop_ad").getParent());
    }
}
