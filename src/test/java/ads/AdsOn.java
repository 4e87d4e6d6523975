package ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import ad.init.AdSdkInitializer;
import ad.init.AdSdkManager;
import ad.model.AdConfigs;
import ads.core.AdPlugin;
import ads.loader.adapter.AdLoaderAdapter;
import net.AdManager;
import net.JsonUtils;
import stubserver.StubServer;

/**
 * Test set-up: what the app has once started with ads on. The server's ad config (adTurn 1, the
 * GroMore source csj_un with an id for each given ad code, the backup platform's interstitial and full-screen video ids)
 * as the SDK manager keeps it, GroMore started, and the app's ad loader registered the way the
 * Application registers it.
 */
public final class AdsOn {

    private static boolean on;
    private static Object before;

    private AdsOn() {
    }

    /** Puts back the ad config the SDK manager had before (call it after the test: the manager outlives it). */
    public static void off() throws Exception {
        if (on) {
            Field field = AdSdkManager.class.getDeclaredField("adConfig");
            field.setAccessible(true);
            field.set(AdSdkManager.getInstance(), before);
            on = false;
            before = null;
        }
    }

    public static void withCodes(String... codes) throws Exception {
        withConfig("", codes);
    }

    /** As withCodes, with more fields of the ad config model (JSON members, each followed by a comma). */
    public static void withConfig(String fields, String... codes) throws Exception {
        StubServer.start(); // the ad layer's reports go to the host setting
        MMKV.initialize(RuntimeEnvironment.getApplication());
        StringBuilder positions = new StringBuilder();
        for (String code : codes) {
            positions.append(positions.length() == 0 ? "" : ",").append("{\"code\":\"").append(code)
                    .append("\",\"csj_un\":\"id_").append(code).append("\",\"csj_unEnable\":1}");
        }
        AdConfigs configs = JsonUtils.fromJson("{\"status\":0,\"model\":{\"adTurn\":1,"
                + fields + "\"platform\":[{\"channel\":\"csj_un\",\"id\":\"5001\"},{\"channel\":\"csj\",\"id\":\"5002\"},"
                + "{\"channel\":\"backup\",\"interaction\":\"backup_interaction\",\"fullscreen\":\"backup_fullscreen\"}],\"position\":[" + positions + "]}}",
                AdConfigs.class);
        Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        if (!on) {
            before = field.get(AdSdkManager.getInstance());
            on = true;
        }
        field.set(AdSdkManager.getInstance(), configs.getModel());
        AdSdkInitializer.init(RuntimeEnvironment.getApplication(), "trumpscan", "5001", true);
        if (AdManager.getAdPlugin() == null) {
            AdManager.getInstance().register(new AdLoaderAdapter());
        }
    }

    /**
     * Tells the activity's window that the app is visible, as the system does when the screen
     * shows (Robolectric leaves the window's visibility GONE; the splash ads check it).
     */
    public static void showWindow(Activity activity) {
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        idle();
    }

    /**
     * Runs the main thread's tasks one at a time until the activity is covered by the ad block
     * (the full-screen ad stand-ins' "Ad" view on top of its content); true when it was.
     */
    public static boolean runUntilCovered(Activity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < 20; i++) {
            android.view.View top = content.getChildAt(content.getChildCount() - 1);
            if (top instanceof android.widget.TextView && "Ad".contentEquals(((android.widget.TextView) top).getText())) {
                return true;
            }
            if (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return false;
    }

    /** Runs what is queued on the main thread (the SDK stand-ins answer there). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
