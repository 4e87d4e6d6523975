package usertest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.ads.AppInitializer2;
import app.auth.ApiRequester;
import app.auth.ConfigRepository;
import app.auth.ThirdPartyBinder;
import app.settings.AppConfig;
import config.AppInfo2;
import config.InitCallback;
import net.AdManager;
import sdk.account.AppLifecycleManager;
import stubserver.StubServer;

/**
 * The state the app's start leaves for the user screens (the tests open them directly, not through
 * the splash): the stand-in server with a fresh account, the account manager set up with the app's
 * config and the user part's services registered, the ad SDK holding the server's config (tabs,
 * turn, risk indicator), and the account signed in.
 */
public final class AppState {

    private AppState() {
    }

    public static Application start() throws InterruptedException {
        Application app = startSignedOut();
        // the account's sign-in once the SDK is up (no WeChat login): binds the device's user
        AppLifecycleManager.getInstance().loginWithOpenId(app, null);
        await(AppLifecycleManager.getInstance()::isInitSuccess);
        return app;
    }

    public static Application startSignedOut() throws InterruptedException {
        StubServer.start();
        StubServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        AppLifecycleManager.getInstance().init(app, new AppConfig.Builder().build());
        // the user part's services, as BaseApplication.initModules registers them
        AdManager.getInstance().register(new ApiRequester());
        AdManager.getInstance().register(new ConfigRepository());
        AdManager.getInstance().register(new ThirdPartyBinder());
        AppInfo2 info = new AppInfo2.Builder().setAppId("device1").setAppName("trumpscan")
                .setChannel("test").setSdkVersion("5.5.1").setPackageName(app.getPackageName()).build();
        boolean[] done = new boolean[1];
        AppInitializer2.initSdk(app, info, new InitCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFail(String errMsg) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
        return app;
    }

    /** Earns coins through the app's reward API (the stand-in server pays them); the server's answer. */
    public static String earn(int coins) throws InterruptedException {
        String[] answer = new String[1];
        app.ads.ServiceLocator.getRewardApi().reward("task-1", coins, null, new adsdk.RewardApi.RewardResultCallback() {
            @Override
            public void onSuccess(String coin) {
                answer[0] = coin;
            }

            @Override
            public void onError(String message) {
                answer[0] = message;
            }
        });
        await(() -> answer[0] != null);
        return answer[0];
    }

    /** Runs the main looper until done holds (network replies come from other threads), at most 5 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
