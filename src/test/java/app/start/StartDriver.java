package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import app.navigation.TabManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app the way Android does under Robolectric: the startup provider, the launcher
 * activity, then every activity the app starts in turn, delivering results to the activity that
 * asked for them. Main-thread work and the app's background work (network calls to the stand-in
 * server) run until the app settles.
 */
public class StartDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Runs the startup initialisers and opens the launcher activity. */
    public Activity launch() {
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(launcher);
    }

    /** Launches the app and agrees to the privacy notice; the launcher activity, now the main screen. */
    public Activity toMainScreen() {
        Activity home = launch();
        Activity splash = next();
        Activity consent = next();
        consent.findViewById(com.scan.trumpscan.R.id.tv_positive).performClick();
        deliverResult(splash, consent);
        settle();
        return home;
    }

    /**
     * Has the stand-in server serve the bottom tabs named (its setting trumpscan.tabs; null: its
     * default tabs), and the tab manager, which keeps an earlier start's tab config, read it anew.
     */
    public static void serveTabs(String names) throws ReflectiveOperationException {
        if (names == null) {
            System.clearProperty("trumpscan.tabs");
        } else {
            System.setProperty("trumpscan.tabs", names);
        }
        TabManager.getInstance().setNavigationList(null);
        Field config = TabManager.class.getDeclaredField("config");
        config.setAccessible(true);
        config.set(TabManager.getInstance(), null);
    }

    /** Opens the next activity the app started, or null when it started none. */
    public Activity next() {
        settle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            // the system tells the shown window it is visible (the splash ad checks it)
            ads.AdsOn.showWindow(controller.get());
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The controller of an activity this driver opened, to move it through its lifecycle. */
    public ActivityController<? extends Activity> controller(Activity activity) {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        return null;
    }

    /**
     * Destroys the activities this driver opened, so nothing of theirs (views registered on the
     * app's buses, running animations) outlives the test in the shared sandbox.
     */
    public void destroyAll() {
        for (ActivityController<? extends Activity> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        settle();
    }

    /** Hands a finished activity's result to the activity that started it for a result. */
    public void deliverResult(Activity caller, Activity finished) {
        Intent request = finished.getIntent();
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    /** Runs main-thread tasks and waits briefly for background work until nothing is left. */
    public void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        }
    }

    /** The activity's view tree, one view a line, with the texts of text views. */
    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder(activity.getClass().getName()).append('\n');
        describe(activity.getWindow().getDecorView(), 1, sb);
        return sb.toString();
    }

    private static void describe(View view, int depth, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(" \"").append(((TextView) view).getText().toString().replace('\n', ' ')).append('"');
        }
        sb.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, sb);
            }
        }
    }

    /** On screen with a size, and an image view has its picture. */
    public static boolean drawn(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && (!(view instanceof ImageView) || ((ImageView) view).getDrawable() != null);
    }

    /** The visible texts on the activity's screen, in tree order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
