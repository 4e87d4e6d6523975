/*
 * Checks that tapping another bottom tab switches the home pager to that page. The driver first
 * walks the launch through the splash and consent screens, and its settle runs after each step so
 * pending work is done before the asserts.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

import ad.feed.TabPagerLayout;
import app.home.HomeActivity;

import com.scan.trumpscan.R;

/** Tapping a bottom tab shows that tab's page and hides (and pauses) the one before. */
@RunWith(StartRunner.class)
public class TabSwitchTest {

    @Test
    public void tappingATabShowsItsPage() {
        StartDriver driver = new StartDriver();
        HomeActivity home = (HomeActivity) driver.launch();
        Activity splash = driver.next();
        Activity consent = driver.next();
        consent.findViewById(R.id.tv_positive).performClick();
        driver.deliverResult(splash, consent);
        driver.settle();

        TabPagerLayout pager = home.tabPager;
        int first = pager.getCurPageIndex();
        // Picks whichever of the first two pages is not current. A current index of 0 gives 1 and
        // anything else gives 0, so the pager needs at least two tabs.
        int other = first == 0 ? 1 : 0;
        pager.getBottomTabView().getChildAt(other).performClick();
        driver.settle();

        assertEquals(other, pager.getCurPageIndex());
        assertTrue(pager.getModule(other).getFragment().isVisible());
        // A fragment hidden through its transaction is no longer visible. Checking both sides
        // shows the switch moved visibility rather than adding a second shown page.
        assertTrue(pager.getModule(first).getFragment().isHidden());
        // the hidden page is paused, the shown one resumed
        assertFalse(pager.getModule(first).getFragment().isResumed());
        assertTrue(pager.getModule(other).getFragment().isResumed());
    }
}
