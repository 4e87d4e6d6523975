package app.push;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

import app.application.BaseApplication;
import app.counting.HistoryRepository;
import app.home.HomeActivity;
import app.lifecycle2.AppLifecycleRegistrar;
import app.settings.AppConfig;

/**
 * The app's Application, named in the manifest. It parks a widget or shortcut launch intent until
 * the home screen's tabs are ready (see HomeActivity).
 */
public class MainApplication extends BaseApplication {

    /** Set by HomeActivity once its tabs are ready; later launch intents are handled at once. */
    public boolean initialized;
    private Intent intent;

    /**
     * No expected signing certificate is set here: SignatureChecker compares the installed app's
     * certificate with getProxy() and ends the app when they differ.
     */
    @Override
    public AppConfig createAppConfig() {
        return new AppConfig.Builder().build();
    }

    @Override
    public void initEarly() {
        Utils.init(this);
        HistoryRepository.getInstance().initDatabase(this);
    }

    /** The screen tracker the splash's background/foreground observer reads starts with the app. */
    @Override
    public void initServices2() {
        registerActivityLifecycleCallbacks(new AppLifecycleRegistrar.ActivityLifecycleListener());
    }

    @Override
    public Class getMainClass() {
        return HomeActivity.class;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
