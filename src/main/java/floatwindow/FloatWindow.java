/*
 * Keeps one floating feedback button over whichever activity is in the foreground.
 * registerLifecycle hooks activity callbacks: created and destroyed track the feedback page,
 * started and resumed call attach to move the view into that activity's content FrameLayout, and
 * paused and stopped call detach. The view is created only by show. show runs from the checker
 * that setupFeedbackEntry hands to AdSdkManager once FeedbackCallback delivers a true flag. Weak
 * references hold the current activity, the container and the feedback page, so the singleton does
 * not keep them alive.
 */
package floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import quasatro.nnpapvduyk9.hxksqrqp0.SdkApplication;
import quasatro.nnpapvduyk9.hxksqrqp0.floatwindow.FloatWindowView;
import sdk.account.AppLifecycleManager;

import ad.support.BaseChecker;

import ad.init.AdSdkManager;

import app.core.DensityUtil;
import app.core.WebPageLauncher;

public class FloatWindow implements FloatViewController {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile FloatWindow instance;
    private final String TAG = FloatWindow.class.getSimpleName();
    /**
     * Set on each resume and read when the button is clicked, so feedback opens from the activity
     * that is current at that moment. It is null before the first resume.
     */
    private WeakReference<Activity> activityRef;
    private FloatWindowView floatView;

    /**
     * The content layout of the activity last passed to attach. It is cleared by detach when that
     * same activity pauses or stops.
     */
    private WeakReference<FrameLayout> containerRef;
    /**
     * Holds the feedback page activity, so that attach keeps the button off the feedback page
     * itself.
     */
    private WeakReference<Activity> helpActivityRef;

    private FloatWindow() {
    }

    public static FloatWindow getInstance() {
        if (instance == null) {
            synchronized (FloatWindow.class) {
                if (instance == null) {
                    instance = new FloatWindow();
                }
            }
        }
        return instance;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Before show runs there is no view, so the listener is dropped. That is why the checker
        // calls show first and setClickListener second.
        if (floatView != null) {
            floatView.setClickListener(listener);
        }
    }

    @Override
    public void show(Context context) {
        // Repeated calls keep the existing view. Only the context from the first call is used.
        if (floatView != null) {
            return;
        }
        floatView = new FloatWindowView(context);
        FrameLayout.LayoutParams layoutParams = createLayoutParams();
        floatView.setLayoutParams(layoutParams);
        // Gives the view 2dp of translationZ so it draws above content siblings that have lower
        // elevation.
        float height = DensityUtil.dipToPx(context, 2.0F);
        floatView.setTranslationZ(height);
        // If no container has been recorded yet, the view is kept and added by the next attach.
        addToContainer(floatView);
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the view at the end edge (the right in left-to-right layouts) and centred
        // vertically.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    private void setupFeedbackEntry(final DefaultHelpCallback helpCallback, boolean show) {

        if (show) {
            AdSdkManager.getInstance().setClickHandler(new BaseChecker() {
                @Override
                public void check() {
                    FloatWindow.this.show(SdkApplication.instance.getApplicationContext());
                    FloatWindow.this.setClickListener(
                            new ClickUtils.OnDebouncingClickListener(800L) {
                                @Override
                                public void onDebouncingClick(View v) {
                                    WebPageLauncher.openFeedback(activityOf(FloatWindow.this));
                                }
                            }
                    );
                }

                @Override
                public boolean isKsChannel(String channel) {
                    // If no callback was given, falls back to the BaseChecker default. The same
                    // applies to isOceanChannel below.
                    if (helpCallback != null) {
                        return helpCallback.isKsChannel(channel);

                    }
                    return super.isKsChannel(channel);
                }

                @Override
                public boolean isOceanChannel(String channel) {
                    if (helpCallback != null) {
                        return helpCallback.isOceanChannel(channel);
                    }
                    return super.isOceanChannel(channel);
                }
            });
        }
    }

    /**
     * 添加内容
     *
     * @param view
     */
    private void addToContainer(View view) {
        // The container may be missing because attach has not run yet, detach cleared it, or it
        // was garbage-collected. In that case the view stays unparented until the next attach.
        if (getContainerRef() == null) {
            return;
        }
        getContainerRef().addView(view);
    }

    @Override
    public void remove() {
    }

    @Override
    public void attach(Activity activity) {
        // Compares by identity, so only the recorded feedback page instance is skipped.
        if (helpActivityRef != null && helpActivityRef.get() == activity) {
            // 如果是帮助页面，直接返回
            return;
        }

        FrameLayout layout = findContentLayout(activity);
        if (layout != null && floatView != null) {
            if (floatView.getParent() == layout) {
                return;
            }
            // A View can have only one parent, and addView throws IllegalStateException otherwise,
            // so the view is first removed from the previous activity's layout.
            if (floatView.getParent() != null) {
                ViewGroup parentView = (ViewGroup) floatView.getParent();
                parentView.removeView(floatView);
            }
            containerRef = new WeakReference<>(layout);
            addToContainer(floatView);
        } else {
            // The layout is recorded even when there is no view yet, so a later show adds the view
            // here. If the layout lookup failed, the reference holds null.
            containerRef = new WeakReference<>(layout);
        }
    }

    @Override
    public void detach(Activity activity) {

        if (floatView == null) {
            return;
        }
        FrameLayout layout = findContentLayout(activity);
        // removeView does nothing for a layout that is not the view's parent.
        if (null != floatView && null != layout && ViewCompat.isAttachedToWindow(floatView)) {
            layout.removeView(floatView);
        }
        // Clears the container only when it belongs to this activity. Example: A pauses (view
        // removed, container cleared), B starts and resumes (view added to B), then A stops. A's
        // layout is not the container, so B keeps the view.
        if (getContainerRef() == layout) {
            containerRef = null;
        }
    }

    @Override
    public void recordFeedbackActivity(Activity activity) {
        // Only an activity whose intent marks it as the feedback page is remembered. Other
        // activities leave the reference unchanged.
        if (isFeedbackPage(activity)) {
            helpActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void releaseFeedbackActivity(Activity activity) {
        if (isFeedbackPage(activity)) {
            helpActivityRef = null;
        }
    }

    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        String fromUrl = intent.getStringExtra("ext_webView_from_url");
        // The feedback page is recognised only by the URL extra ending with the feedback-list
        // path. A missing or empty extra means false.
        return !TextUtils.isEmpty(fromUrl) && fromUrl.endsWith("page/help/feedbacklist");
    }

    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            // android.R.id.content is the FrameLayout that holds the activity's views. Any
            // exception during the lookup yields null.
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null if no activity has resumed yet or the last one was collected.
     */
    public static Activity activityOf(FloatWindow floatWindow) {
        return floatWindow.getActivityRef();
    }

    private Activity getActivityRef() {
        if (activityRef == null) {
            return null;
        }
        return activityRef.get();
    }

    private FrameLayout getContainerRef() {
        if (containerRef == null) {
            return null;
        }
        return containerRef.get();
    }

    /**
     * Replaces the tracked activity reference and returns the same reference.
     */
    public static WeakReference setActivityRef(FloatWindow floatWindow, WeakReference weakReference) {
        floatWindow.activityRef = weakReference;
        return weakReference;
    }

    public void registerLifecycle(Application application, DefaultHelpCallback config) {
        // Each call registers another set of callbacks and another FeedbackCallback, so
        // registerLifecycle is expected to run once.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                FloatWindow.this.recordFeedbackActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                FloatWindow.this.attach(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The activity reference is updated before attach, so a click after resuming opens
                // feedback from this activity.
                FloatWindow.setActivityRef(FloatWindow.this, new WeakReference<>(activity));
                FloatWindow.this.attach(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Detaching again on stop is harmless because detach only removes a view that is
                // still attached.
                FloatWindow.this.detach(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                FloatWindow.this.detach(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                FloatWindow.this.releaseFeedbackActivity(activity);
            }
        });

        AppLifecycleManager.getInstance().addCallback(new FeedbackCallback(this, config));
    }

    public static void noop() {
    }

    public static float blend(float first, float second, double weight) {
        return 0.9737681F;
    }

    public void enableFeedbackEntry(DefaultHelpCallback config, boolean show) {
        setupFeedbackEntry(config, show);
    }

}
