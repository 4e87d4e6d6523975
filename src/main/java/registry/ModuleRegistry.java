package registry;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import vch.qqf.common.module.IQfqModule;

/**
 * Registry of the app's parts: tab module classes by module name (read by TabManager through
 * IQfqModule.moduleMap), and the loading overlay shown over an activity while an ad loads (the app
 * registers one ViewFactory, the view for a status; each load gets a Loader bound to its activity).
 */
public class ModuleRegistry {

    public static void register(String name, Class<? extends IQfqModule> moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }

    /** The ad is loading: the overlay shows. */
    public static final int STATUS_LOADING = 1;
    /** The load ended (shown, failed or timed out): the overlay hides. */
    public static final int STATUS_DONE = 2;

    public interface ViewFactory {
        View createView(ViewContext context, View reuseView, int status);
    }

    /**
     * What a ViewFactory gets to build its view: the activity and the retry action.
     */
    public static class ViewContext {
        private final Context context;
        private final Runnable callback;

        ViewContext(Context context, Runnable callback) {
            this.context = context;
            this.callback = callback;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getCallback() {
            return callback;
        }
    }

    private static final ModuleRegistry INSTANCE = new ModuleRegistry();
    private static ViewFactory factory;

    public static void register(ViewFactory viewFactory) {
        factory = viewFactory;
    }

    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    public Loader createLoader(Activity activity) {
        return new Loader(activity);
    }

    /**
     * The overlay of one activity. Without a registered factory or an activity nothing shows.
     */
    public static class Loader {
        private final Activity activity;
        private View statusView;

        Loader(Activity activity) {
            this.activity = activity;
        }

        private void show(int status) {
            if (factory == null || activity == null) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            View view = factory.createView(new ViewContext(activity, this::startLoad), statusView, status);
            if (view != statusView) {
                if (statusView != null) {
                    content.removeView(statusView);
                }
                content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                statusView = view;
            }
        }

        public void startLoad() {
            show(STATUS_LOADING);
        }

        public void onTimeout() {
            show(STATUS_DONE);
        }

        public void close() {
            show(STATUS_DONE);
        }
    }
}
