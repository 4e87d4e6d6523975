/*
 * Turns ads on and asks a web screen to show a banner, described by an AdInfo at a vertical offset
 * of 100. It lets the ad work run, then searches the screen's content view for a text reading
 * "Ad". The After method turns ads off again so that later tests run without them.
 */
package app.web.bridge;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.model2.AdInfo;
import ads.AdsOn;

/** A web page asks its screen for a banner ad at a spot: the banner (GroMore) shows over the page. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdJobTest {

    @After
    public void adsOff() throws Exception {
        AdsOn.off();
    }

    @Test
    public void pageBannerShowsOverThePage() throws Exception {
        AdsOn.on();
        AdWebActivity page = Robolectric.buildActivity(AdWebActivity.class).setup().get();
        AdInfo info = new AdInfo();
        info.adType = "banner";
        info.adCode = "web_banner";
        info.posY = 100;
        page.showAdView(info);
        // idle lets the ad work finish and attach its views before the tree is searched.
        AdsOn.idle();
        assertTrue(hasAdBlock(page.findViewById(android.R.id.content)));
    }

    private static boolean hasAdBlock(View view) {
        if (view instanceof TextView) {
            // contentEquals compares the CharSequence text directly. Any other TextView ends the
            // search of that branch with false.
            return "Ad".contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasAdBlock(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
