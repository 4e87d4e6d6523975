package auth;

import service.PushService;

/**
 * Push service of the app: holds the main screen class (set by the Application) that a push
 * message opens.
 */
public class PushServiceImpl implements PushService {
    private Class<?> mainClass;

    public void setMainClass(Class<?> mainClass) {
        this.mainClass = mainClass;
    }

    @Override
    public String getName() {
        return "push";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }
}
