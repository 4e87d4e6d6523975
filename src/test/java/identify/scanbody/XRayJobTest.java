/*
 * Walks the X-ray flow one screen at a time: the manager starts the body-part picker from a host
 * screen, the right-foot choice starts the scan screen with that part in its intent, the scan's
 * start control leads to the result screen, and the result's picture must be the right-foot
 * drawable. Each next screen is built by hand from the intent its predecessor started, since
 * nothing launches screens on its own here, so every step depends on the one before it.
 */
package identify.scanbody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.counting.IdentifyManager;
import app.modules.identify.R;

/** X-ray simulator: body part, a three-second scan, then that part's X-ray picture. */
@RunWith(RobolectricTestRunner.class)
public class XRayJobTest {

    @Test
    public void theRightFootScanShowsTheFootXRay() {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IdentifyManager.getInstance().startXRay(host);
        Intent select = shadowOf(host).getNextStartedActivity();
        SelectBodyPartActivity selectActivity = Robolectric.buildActivity(SelectBodyPartActivity.class, select).setup().get();

        selectActivity.findViewById(R.id.tv_right_foot).performClick();
        Intent scan = shadowOf(selectActivity).getNextStartedActivity();
        assertEquals("RIGHT_FOOT", scan.getStringExtra("bodyPart"));
        ScanBodyActivity scanActivity = Robolectric.buildActivity(ScanBodyActivity.class, scan).setup().get();

        scanActivity.findViewById(R.id.tv_start_scan).performClick();
        // Moving the main looper on by 3000 ms lets the scan's delayed step run and start the
        // result screen, whose intent is read next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent result = shadowOf(scanActivity).getNextStartedActivity();
        BodyScanResultActivity resultActivity = Robolectric.buildActivity(BodyScanResultActivity.class, result).setup().get();

        ImageView picture = resultActivity.findViewById(R.id.iv_result);
        Drawable expected = app.getDrawable(R.drawable.pub_identify_4_right_foot_result);
        // The expected and shown drawables are separate objects, so they are compared by the
        // resource id each was created from.
        assertEquals(shadowOf(expected).getCreatedFromResId(), shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
