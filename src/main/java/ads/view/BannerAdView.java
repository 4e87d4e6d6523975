/*
 * Hosts a banner ad requested through the AdPlugin service, with its width fixed to the screen
 * width minus 76dp plus its horizontal padding, and an optional white rounded backdrop. Styled
 * attributes set the corner radius, gravity in the parent, ad code, padding, auto-load and refresh
 * interval. loadAd checks that loading is allowed and that the context is a live
 * ComponentActivity, throttles requests by uptime, issues the request, registers a lifecycle
 * observer once and schedules its own next run on a main-looper handler. The observer reloads on
 * resume and cancels pending runs on pause, while detach and attach remove and re-add that
 * observer.
 */
package ads.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.util2.ScreenUtils2;

import ads.listener.AdVideoListener;

import ads.config.AdSlotBuilder;

import net.AdManager;
import ads.core.AdPlugin;
import app.ads2.ServiceLocator;

import ads.res.R;

/**
 * 横幅广告view
 */
public class BannerAdView extends FrameLayout {
    private final Paint paint;
    /**
     * Corner radius in pixels; the default 0 turns the backdrop off entirely.
     */
    private final int radius;
    /**
     * Gravity pushed into the parent's layout params, defaulting to CENTER_HORIZONTAL.
     */
    private final int gravity;
    private final int contentWidth;
    private AdVideoListener.BannerListener listener;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Refresh period in milliseconds, default 30000; zero or less disables both the throttle and
     * the periodic reload.
     */
    private long interval;
    /**
     * Holds every pending loadAd run, so removeCallbacksAndMessages(null) cancels all of them at
     * once.
     */
    private Handler handler;
    /**
     * Uptime of the last issued request; 0 means no request has been made yet.
     */
    private long lastLoadTime;
    /**
     * Created lazily by the first request that passes loadAd's checks, then kept so detach and
     * attach can remove and re-add the same instance.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }


    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handler = new Handler(Looper.getMainLooper());
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        radius = ta.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = ta.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = ta.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Defaults to 5dp when the attribute is absent, so the else branch below runs only for an
        // explicit zero or negative value.
        int padding = ta.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = ta.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        ta.recycle();
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes existing padding symmetric, e.g. start 4 and end 8 become 8 on both sides.
            int px = Math.max(getPaddingStart(), getPaddingEnd());
            int py = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(px, py, px, py);
        }
        // Read after padding is final. Example: screen 1080px at density 3, 76dp = 228px, 15px
        // each side gives 1080 - 228 + 30 = 882.
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            // Runs before the view is attached and before setListener can be called, so this
            // request carries a null listener.
            loadAd();
        }
    }


    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Goes through loadAd's throttle, so a quick pause and resume waits out the rest of
            // the interval.
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // Stops periodic reloads while the screen is paused.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void applyLayoutGravity(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = gravity;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            // RelativeLayout only gets a rule for CENTER_HORIZONTAL; other gravities leave those
            // params unchanged.
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = gravity;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (radius > 0) {
            int height = getHeight();
            // Draws only when the height exceeds the vertical padding, i.e. the ad gave the view
            // some content height. Painted before the children so it sits behind the ad.
            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
            }
        }

        super.dispatchDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-adding an observer removed at detach replays the current state, so a resumed screen
        // reloads and refresh restarts.
        if (lifecycleObserver != null && getContext() instanceof ComponentActivity) {
            ((ComponentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity != null && lifecycleObserver != null) {
            // Keeps the activity's lifecycle from calling loadAd on a detached view.
            activity.getLifecycle().removeObserver(lifecycleObserver);
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            // Drops any background once onDraw runs, leaving only the backdrop painted in
            // dispatchDraw.
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's width spec and always measures to contentWidth, matching the width
        // of the backdrop.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    public void setInterval(long interval) {
        // Takes effect on the next loadAd run; a refresh already posted keeps its old delay.
        this.interval = interval;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Adjusts the params before they are stored, so the parent lays the view out with the
        // gravity applied.
        applyLayoutGravity(params);
        super.setLayoutParams(params);
    }

    public void setListener(AdVideoListener.BannerListener listener) {
        // Read at each request, so it only reaches requests issued after it is set.
        this.listener = listener;
    }

    public void loadAd() {
        // Unless ignoreAppOpen is set, nothing loads until the popup service reports a config, and
        // no retry is scheduled.
        if (!ignoreAppOpen && !ServiceLocator.getPopWindowApi().hasConfig()) {
            return;
        }
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        long time = SystemClock.uptimeMillis();
        // Too soon since the last load: retry when the interval has passed
        if (lastLoadTime != 0 && time - lastLoadTime < interval && interval > 0) {
            handler.removeCallbacksAndMessages(null);
            // Example: interval 30000, last load at 100000, now 110000 gives a delay of 30000 -
            // 110000 + 100000 = 20000ms.
            handler.postDelayed(this::loadAd, interval - time + lastLoadTime);
            return;
        }
        lastLoadTime = SystemClock.uptimeMillis();
        AdSlotBuilder builder = new AdSlotBuilder(activity, this)
                .setPrimaryId(adCode)
                .setBanner(true);
        AdManager.getInstance().getService(AdPlugin.class).loadBannerAd(builder, listener);
        // Added once here; later calls reuse the stored observer.
        if (lifecycleObserver == null) {
            lifecycleObserver = (source, event) -> {
                onLifecycleEvent(source, event);
            };
            activity.getLifecycle().addObserver(lifecycleObserver);
        }
        if (interval > 0) {
            // Clears earlier runs first so at most one refresh is pending.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval);
        }
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Reloads at once with the new code, though the throttle may defer it.
        loadAd();
    }
}
