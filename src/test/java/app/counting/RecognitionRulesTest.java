/*
 * Checks the recognition token and request rules against the IdentifyJobs test service. The first
 * test fetches a token of kind 2 and shows tokens are kept per kind, then checks AccessToken's
 * expiry margin with short and long lifetimes. The second sends a request of an unknown type, then
 * plants a token the service refuses and drives the camera through an album pick and confirm. It
 * ends by reopening the camera to see which kinds still show their first-use guide.
 */
package app.counting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.scan.trumpscan.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import api.result.AccessToken;
import app.exception.ApiException;
import app.history.IdentifyCameraActivity;
import app.history.IdentifyJobs;
import callback.ResultCallback;
import callback.ResultCallback2;
import net.CacheManager;

/** The recognition token rules, the error paths of a recognition request, and the camera's first-use guide. */
@RunWith(RobolectricTestRunner.class)
public class RecognitionRulesTest {

    @Test
    public void tokenIsKeptPerKindAndCountsExpiredTenSecondsEarly() throws Exception {
        IdentifyJobs.start();
        TokenManager tokens = TokenManager.getInstance();
        AtomicBoolean fetched = new AtomicBoolean();
        tokens.fetchAccessToken(2, new ResultCallback2() {
            @Override
            public void success() {
                fetched.set(true);
            }

            @Override
            public void error() {
            }
        });
        assertTrue(IdentifyJobs.waitFor(fetched::get));
        assertFalse(tokens.isTokenExpired(2));
        assertTrue(tokens.getAccessToken(2).length() > 0);
        // Kind 1 was never fetched, so it counts as expired and has no token.
        assertTrue(tokens.isTokenExpired(1));
        assertNull(tokens.getAccessToken(1));

        AccessToken shortLived = new AccessToken();
        shortLived.setExpiresIn(5);
        // A 5 s lifetime falls inside the ten-second margin, so it already counts as expired; 60 s
        // does not.
        assertTrue(shortLived.hasExpired());
        AccessToken longLived = new AccessToken();
        longLived.setExpiresIn(60);
        assertFalse(longLived.hasExpired());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's screen: the camera's picture has room on it
    public void unknownTypeAndRefusedTokenEndInErrorsAndTheGuideEndsWithTheFirstRequest() throws Exception {
        IdentifyJobs.start();
        AtomicReference<ApiException> error = new AtomicReference<>();
        IdentifyManager.getInstance().requestRecognition(7, "/nowhere.jpg", null, new ResultCallback<Object>() {
            @Override
            public void onResult(Object result) {
            }

            @Override
            public void onError(ApiException e) {
                error.set(e);
            }
        });
        // The error is read right after the call with no waiting, so for type 7 the error callback
        // runs during requestRecognition, with code -1.
        assertEquals(-1, error.get().getError_code());

        // a token the service no longer knows: the service refuses, the camera closes with no result
        AccessToken stale = new AccessToken();
        stale.setAccess_token("stale");
        stale.setExpiresIn(3600);
        // A 3600 s lifetime keeps the planted token unexpired on the device, so it is sent and the
        // service refuses it.
        MMKV.defaultMMKV().encode("IMG_TOKEN_KEY", GsonUtils.toJson(stale));
        // Removing any cached result first lets the null check below show this request stored
        // none.
        CacheManager.getInstance().remove("IDENTIFY_ANIMAL_DATA");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IdentifyCameraActivity camera = openCamera(host, 5);
        // Kind 5 has not been requested yet, so its guide is showing.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.tv_guide_step_one).getVisibility());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.YELLOW);
        camera.findViewById(R.id.album_button).performClick();
        // Hands the album pick result with the yellow 40 by 30 image back to the camera.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_OK,
                IdentifyJobs.picked(photo, camera.getCacheDir(), "photo.png"));
        IdentifyJobs.settle();
        camera.findViewById(R.id.tv_confirm).performClick();
        assertTrue(IdentifyJobs.waitFor(camera::isFinishing));
        Intent next = shadowOf(camera).getNextStartedActivity();
        // No result screen was started after the refusal.
        assertNull(next);
        assertNull(CacheManager.getInstance().get("IDENTIFY_ANIMAL_DATA"));

        // the first request of a kind, even a refused one, ends that kind's guide; the others keep theirs
        assertEquals(View.INVISIBLE, openCamera(host, 5).findViewById(R.id.tv_guide_step_one).getVisibility());
        // Kind 4 has made no request, so its guide is still visible.
        assertEquals(View.VISIBLE, openCamera(host, 4).findViewById(R.id.tv_guide_step_one).getVisibility());
    }

    private static IdentifyCameraActivity openCamera(Activity host, int type) {
        // The manager only records the started Intent on the host, so the camera activity is built
        // from it.
        IdentifyManager.getInstance().startCameraIdentify(host, type);
        return Robolectric.buildActivity(IdentifyCameraActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }
}
