package cn.braretro.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import ad.feed.TabPagerLayout;
import app.home.HomeActivity;
import app.start.StartDriver;
import app.start.StartRunner;
import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;

/**
 * The app started with the server's tab config naming the content tabs: each tab opens its page,
 * and the round red packet library's show tabs open its video pages with the round red packet on them.
 */
@RunWith(StartRunner.class)
public class ContentTabsTest {
    private static final String TABS = "TT_DRAW_VIDEO_FULL_SCREEN,TT_NOVEL_LIST,TT_NEWS_FULL_SCREEN,"
            + "TT_NEWS_ONE_TAB_FULL_SCREEN,TT_LIVE_PREVIEW,TT_DRAW_LIVE,TT_DRAMA_HOME,native_cjs_show,"
            + "native_switch_show,native_ks_show";
    /** What each tab's page shows (the content SDK stand-ins' placeholder words). */
    private static final String[] PAGES = {"Video", "Novel", "News", "News", "Video", "Live", "Drama", "Video", "Video", "Video"};

    private final StartDriver driver = new StartDriver();

    @After
    public void tearDown() throws Exception {
        driver.destroyAll();
        StartDriver.serveTabs(null);
    }

    @Test
    public void eachContentTabOpensItsPage() throws Exception {
        StartDriver.serveTabs(TABS);
        HomeActivity home = (HomeActivity) driver.toMainScreen();
        TabPagerLayout pager = home.tabPager;
        assertEquals(PAGES.length, pager.getPageSize());
        for (int i = 0; i < PAGES.length; i++) {
            pager.getBottomTabView().getChildAt(i).performClick();
            driver.settle();
            assertEquals(TABS.split(",")[i], pager.getModule(i).getConfig().getName());
            assertTrue(pager.getModule(i).getFragment().isVisible());
            assertTrue(StartDriver.texts(home).contains(PAGES[i]));
        }
        assertTrue(pager.getModule(7).getFragment() instanceof CsjShowFragment);
        assertTrue(pager.getModule(8).getFragment() instanceof CsjShowFragment);
        assertTrue(pager.getModule(9).getFragment() instanceof KsContentPageShowFragment);
        for (int i = 7; i < PAGES.length; i++) {
            assertNotNull(pager.getModule(i).getFragment().requireView().findViewById(R.id.tv_round_count));
        }
    }
}
