package app.application;

import android.app.Activity;

import app.counting.HistoryRepository;
import app.settings.AppConfig;

/**
 * The app's Application for job tests while app.push.MainApplication is still out of the build
 * (its launcher does not compile): BaseApplication's own start (services, request service, float
 * window, toolkit) with MainApplication's config.
 */
public class JobApplication extends BaseApplication {

    @Override
    public AppConfig createAppConfig() {
        return new AppConfig.Builder().build();
    }

    @Override
    public void initEarly() {
        HistoryRepository.getInstance().initDatabase(this);
    }

    @Override
    public void initServices2() {
    }

    @Override
    public Class getMainClass() {
        return Activity.class;
    }
}
