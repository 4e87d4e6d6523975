/*
 * Opens WebViewActivity through its static helper, using a page URL on the test server and a
 * title. It then builds the activity from the intent the helper started and checks the toolbar the
 * helper set up.
 */
package app.sdk.core.module.announcement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.model.WebPageInfo;
import app.R;
import stubserver.StubServer;
import usertest.AppState;

/** The SDK's web screen: a page opened through its helper shows the toolbar the helper sets up. */
@RunWith(RobolectricTestRunner.class)
public class SdkWebPageJobTest {

    @Test
    public void pageOpenedThroughItsHelperShowsItsToolbar() throws Exception {
        AppState.start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The server's base URL comes from the system property that StubServer names.
        WebViewActivity.startActivity(from, new WebPageInfo.Builder().url(System.getProperty(StubServer.PROPERTY) + "page/notice").title("公告").build());
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();

        assertEquals("公告", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
        // The close icon is hidden but still takes its place in the toolbar.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.close_iv).getVisibility());
    }
}
