/*
 * Process-wide holder of the application Context. init stores a holder only on its first call and
 * ignores later calls, getInstance returns null until init has run, and both take the same lock.
 * getFilesPath gives the absolute path of the app's internal files directory.
 */
package app.files;

import android.content.Context;

public class AppContext {
    private static AppContext instance;
    private Context context;
    private static final Object LOCK = new Object();

    public AppContext(Context context) {
        // Keeps the application context rather than the one passed in, so no Activity is held by
        // the singleton.
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new AppContext(context);
            }
        }
    }

    public static AppContext getInstance() {
        synchronized (LOCK) {
            return instance;
        }
    }

    public String getFilesPath(){
        if (context != null && context.getFilesDir() != null) {
            return context.getFilesDir().getAbsolutePath();
        }
        return "";
    }
    public Context getContext() {
        return context;
    }
}
