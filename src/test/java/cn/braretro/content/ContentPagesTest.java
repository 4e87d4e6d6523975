/*
 * Opens each content page the way the app does and polls until a shown TextView with the page's
 * expected word appears in its view tree. setUp creates the CSJ content initializer and announces
 * SDK readiness. Tab modules are built from IQfqModule.moduleMap, initialized with an optional
 * JSON config and attached to AppCompatActivity hosts kept in hosts, which tearDown destroys.
 * loadsWhenShownAgain clears two singletons by reflection so that a page opens before readiness,
 * then announces readiness and pauses and resumes the page. The quiz test clicks answers and
 * checks the toast and the page counter.
 */
package cn.braretro.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ad.init.AdSdkManager;
import app.init.SdkInitializer;
import clib.core.video.round_redpacket.sdk.VideoRoundRedPacketLibInitializer;
import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;
import com.google.gson.Gson;
import config.AppInfo2;
import sdk.content.ContentSdkManager;

import cn.braretro.content.sdk.QfqCsjContentInitializer;
import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;
import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.view.QfqVideoCardView;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * The content pages, each opened where the app opens it (its activity, or the tab module the
 * content initializer registers under the config's module name), after the app's start: the
 * content initializer is created and hears that the SDK is ready; each page then starts the content
 * SDK and shows the SDK's widget.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {

    /** The tab modules' hosts, destroyed after the test: the show pages' red packets run laps while shown. */
    private static final List<ActivityController<AppCompatActivity>> hosts = new ArrayList<>();

    @After
    public void tearDown() {
        // Each host goes through pause, stop and destroy so that its fragment stops before the
        // next test; the list is static, so it is cleared afterwards to avoid destroying hosts
        // twice.
        for (ActivityController<AppCompatActivity> host : hosts) {
            host.pause().stop().destroy();
        }
        hosts.clear();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Runs before every test: creating the initializer registers the content pages and
        // modules, and notifySdkInitSuccess then tells listeners that the app's SDK is ready, with
        // app id and channel set.
        new QfqCsjContentInitializer().create(app);
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppId("trumpscan");
        info.setAppChannel("test");
        QfqBaseInitializer.notifySdkInitSuccess(info);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 300 times, idling the main looper and sleeping 10 ms each round so that work
        // from other threads can post back, about 3 s of sleep in all; the final assert fails the
        // test if the condition never held.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Depth-first search for a TextView whose whole text equals text and which isShown, that is,
     * it and every ancestor are visible and it is attached to a window; it returns on the first
     * match.
     */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                && root.isShown()) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void opens(Class<? extends Activity> page, String word) throws InterruptedException {
        // setup() creates, starts and resumes the activity; the word is polled for afterwards
        // because the page fills in its widget after setup returns.
        Activity activity = Robolectric.buildActivity(page).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, word));
    }

    /** Opens a tab module registered under name in a plain host activity. */
    private static Fragment openModule(String name) throws Exception {
        return openModule(name, null);
    }

    /** Opens a tab module registered under name with its entry of the server's tab config. */
    private static Fragment openModule(String name, String configJson) throws Exception {
        // moduleMap holds each module's class under its name, filled by the initializers; an
        // unregistered name gives null here and the newInstance call throws a
        // NullPointerException.
        IQfqModule module = (IQfqModule) IQfqModule.moduleMap.get(name).newInstance();
        // A null config is passed on when no JSON is given; otherwise Gson builds a
        // QfqModuleConfig from it, for example a name plus ext.ksContentId for the Kuaishou
        // modules.
        module.init(RuntimeEnvironment.getApplication(),
                configJson == null ? null : new Gson().fromJson(configJson, QfqModuleConfig.class));
        // The controller is recorded before the fragment is added, so tearDown destroys the host
        // even if a later step fails.
        hosts.add(Robolectric.buildActivity(AppCompatActivity.class).setup());
        AppCompatActivity host = hosts.get(hosts.size() - 1).get();
        // commitNow attaches the fragment synchronously to the resumed host, so its view exists
        // when the caller starts polling.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, module.getFragment()).commitNow();
        return module.getFragment();
    }

    @Test
    public void drawVideoPageShowsTheVideoFeed() throws Exception {
        opens(DrawVideoFullScreenActivity.class, "Video");
    }

    /** A page opened before the app's SDK is ready fails; once ready, it loads when shown again. */
    private static void loadsWhenShownAgain(Class<? extends Activity> type, String word) throws Exception {
        // A fresh start: the content SDK has not been asked yet and the app's SDK is not ready.
        for (Class<?> holder : new Class<?>[]{ContentSdkManager.class, SdkInitializer.class}) {
            // Nulling the static instance fields makes ContentSdkManager and SdkInitializer start
            // fresh, undoing setUp and earlier tests; both classes must keep a static field named
            // instance.
            Field instance = holder.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        org.robolectric.android.controller.ActivityController<? extends Activity> page =
                Robolectric.buildActivity(type).setup();
        // Idles the looper so that the page's first start attempt has run before the test checks
        // that the word is absent.
        shadowOf(Looper.getMainLooper()).idle();
        View root = page.get().getWindow().getDecorView();
        assertTrue(!shows(root, word));
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppId("trumpscan");
        // Readiness is announced with an app id only; unlike setUp, no channel is set.
        QfqBaseInitializer.notifySdkInitSuccess(info);
        // pause().resume() shows the page again, which is when it retries its load.
        page.pause().resume();
        waitFor(() -> shows(root, word));
    }

    @Test
    public void videoPageOpenedBeforeTheSdkIsReadyLoadsWhenShownAgain() throws Exception {
        loadsWhenShownAgain(DrawVideoFullScreenActivity.class, "Video");
    }

    @Test
    public void newsPageOpenedBeforeTheSdkIsReadyLoadsWhenShownAgain() throws Exception {
        loadsWhenShownAgain(NewsFullScreenActivity.class, "News");
    }

    @Test
    public void newsPagesShowTheNewsFeed() throws Exception {
        opens(NewsFullScreenActivity.class, "News");
        opens(NewsOneTabFullScreenActivity.class, "News");
    }

    @Test
    public void livePagesShowTheLiveFeedAfterLiveRegistration() throws Exception {
        opens(DrawLiveActivity.class, "Live");
        opens(LivePreviewActivity.class, "Video");
    }

    /**
     * The round red packet library's video modules: the CSJ video page, except on channel 20010,
     * which gets the Kuaishou page the config's ksContentId/ksContentType name.
     */
    @Test
    public void showModulesOpenTheVideoPageTheConfigNames() throws Exception {
        // Registers the round red packet library's modules so that native_cjs_show,
        // native_switch_show and native_ks_show resolve in moduleMap.
        new VideoRoundRedPacketLibInitializer().create(RuntimeEnvironment.getApplication());
        // The channel set on AdSdkManager selects which video page a module opens; with "test",
        // native_cjs_show gives a CsjShowFragment.
        AdSdkManager.getInstance().setAppInfo(new AppInfo2.Builder().setChannel("test").build());
        Fragment csj = openModule("native_cjs_show");
        assertTrue(csj instanceof CsjShowFragment);
        waitFor(() -> shows(csj.getView(), "Video"));

        AdSdkManager.getInstance().setAppInfo(new AppInfo2.Builder().setChannel("20010").build());
        // On channel 20010, native_switch_show reads ksContentType from its ext and opens the
        // Kuaishou feed page, here for content id 90001.
        Fragment feed = openModule("native_switch_show",
                "{\"name\":\"native_switch_show\",\"ext\":{\"ksContentId\":\"90001\",\"ksContentType\":\"KS_CONTENT_TYPE_FEED\"}}");
        assertTrue(feed instanceof KsFeedPageShowFragment);
        waitFor(() -> shows(feed.getView(), "Feed"));

        // With only a content id in its ext, native_ks_show opens the Kuaishou content page.
        Fragment ks = openModule("native_ks_show", "{\"name\":\"native_ks_show\",\"ext\":{\"ksContentId\":\"90002\"}}");
        assertTrue(ks instanceof KsContentPageShowFragment);
        waitFor(() -> shows(ks.getView(), "Video"));
    }

    @Test
    public void videoCardLoadsItsCardIntoItself() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QfqVideoCardView card = new QfqVideoCardView(host);
        // Setting the card as the content view attaches it to the window, and attaching is what
        // makes it load; the search then starts at the card itself.
        host.setContentView(card);
        waitFor(() -> shows(card, "Video"));
    }

    @Test
    public void quizFeedChecksTheAnswerAndMovesToTheNextVideo() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DrawVideoFullScreenQuizFragment quiz = DrawVideoFullScreenQuizFragment.newDefaultInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, quiz).commitNow();
        // The option buttons exist only after the fragment has loaded, so the test waits for
        // btn_quiz_option0 before reading the view.
        waitFor(() -> quiz.getView() != null && quiz.getView().findViewById(R.id.btn_quiz_option0) != null);
        View root = quiz.getView();
        assertEquals("歌曲名字叫什么?", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        Button wrong = root.findViewById(R.id.btn_quiz_option1);
        assertEquals("B", wrong.getText().toString());
        wrong.performClick();
        assertEquals("回答错误", ShadowToast.getTextOfLatestToast());
        // The answer moves the feed on one video.
        assertEquals(1, quiz.currentPage);
        // Option A is the right answer and moves the feed on again, to page 2, so a right answer
        // and a wrong one each advance by exactly one.
        root.findViewById(R.id.btn_quiz_option0).performClick();
        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());
        assertEquals(2, quiz.currentPage);
        assertNotNull(quiz.drawWidget);
    }
}
