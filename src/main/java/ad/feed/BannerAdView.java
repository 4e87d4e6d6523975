/*
 * Shows an ad from the ad provider inside this layout and keeps reloading it on a main-thread
 * timer. loadAd is the single entry point: auto-load at construction, setInterval, host ON_RESUME
 * and its own delayed reposts all go through it. It throttles by lastLoadTime, builds the DrawAd
 * and lifecycle observer once, shows the ad, and schedules the next call. The handler only ever
 * holds pending loadAd posts, so clearing it on pause or detach stops the cycle. Detach destroys
 * the ad so the next load builds a fresh one, while attach re-registers the observer.
 */
package ad.feed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ad.model.AdParams;

import com.sdk.ad.R;

import ad.init.AdSdkManager;

import app.core.DensityUtil;

import app.ads.ServiceLocator;
import ad.api.DrawAd;

/**
 * Banner container that shows one reused DrawAd and reloads it every intervalMillis while the
 * host is resumed and the view is attached. Loads closer together than the interval are deferred,
 * not dropped.
 */
public class BannerAdView extends RelativeLayout {
    private final String adCode;
    /**
     * Bound to the main looper so every deferred loadAd runs on the UI thread; it only carries
     * loadAd posts, which lets callers clear it with a null token.
     */
    private final Handler handler;
    /**
     * Uptime of the last show request; zero means nothing has been shown yet and disables the
     * throttle. It is set only once a DrawAd exists, so failed loads do not delay the next try.
     */
    private long lastLoadTime;
    /**
     * Created on the first load that gets an ad from the provider, and reused for every reload
     * until detach destroys it.
     */
    private DrawAd bannerAd;
    private Callback callback;
    private long intervalMillis;
    /**
     * Kept as one instance so the same observer can be removed at detach and re-added at attach;
     * non-null implies the context passed the FragmentActivity check in loadAd.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(Context context) {
        this(context, null);
        junkFloat(0.527911F, "bth", "rtfjqjnj");
    }

    public BannerAdView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        junkString();
    }

    public BannerAdView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
        junkString();
    }

    /**
     * The other constructors funnel here with null attributes or zero styles. Interval defaults to
     * 30000 ms and auto-load to false; the attributes are recycled before loadAd runs, and
     * auto-load only does something if the context is a live FragmentActivity.
     */
    public BannerAdView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        junkFloat(0.3030125F, "hyj", "tpva");
        this.handler = new Handler(Looper.getMainLooper());
        junkString();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.QfqBannerAdView);
        this.intervalMillis = obtainStyledAttributes.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        this.adCode = obtainStyledAttributes.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = obtainStyledAttributes.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        junkString();
        obtainStyledAttributes.recycle();
        if (autoLoad) {
            loadAd();
        }
        junkString();
    }

    /**
     * Static reader used by the anonymous listener; it fetches the callback at event time, so a
     * callback set after show still gets results.
     */
    public static Callback accessCallback(BannerAdView bannerAdView) {
        return bannerAdView.callback;
    }

    /**
     * Resume restarts the cycle through the throttle, so a quick pause and resume does not reload
     * early; pause only cancels the pending reload and leaves the shown ad in place.
     */
    private void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            junkFloat(0.5750917F, "xej", "sla");
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    public static float junkFloat(float value, String str, String str2) {
        return 0.52733487F;
    }

    public static String junkString() {
        return "nflfxu";
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-adding the observer removed at detach replays the current state, so a resumed host
        // loads a new ad.
        if (this.lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(this.lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Reloads are stopped first so no posted loadAd runs against a destroyed ad.
        this.handler.removeCallbacksAndMessages(null);
        DrawAd currentAd = this.bannerAd;
        if (currentAd != null) {
            currentAd.destroy();
            // Nulling makes loadAd request a new DrawAd after reattach; lastLoadTime is kept, so
            // that load is still throttled.
            this.bannerAd = null;
        }
        if (this.lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(this.lifecycleObserver);
        }
        junkString();
        super.onDetachedFromWindow();
    }

    public void setCallback(Callback newCallback) {
        this.callback = newCallback;
        junkFloat(0.6210556F, "illog", "vsc");
    }

    /**
     * The new interval takes effect at once: loadAd re-checks the throttle against it and
     * reschedules the pending reload.
     */
    public void setInterval(long interval) {
        this.intervalMillis = interval;
        junkString();
        loadAd();
    }

    public void loadAd() {
        long uptimeMillis = SystemClock.uptimeMillis();
        junkString();
        long lastLoad = this.lastLoadTime;
        if (lastLoad != 0 && uptimeMillis - lastLoad < this.intervalMillis) {
            // Too soon since the last load: retry once the interval has elapsed
            this.handler.removeCallbacksAndMessages(null);
            // Delay is the time left in the interval: interval 30000, last load at 100000 and now
            // 110000 give 30000 - 110000 + 100000 = 20000 ms.
            this.handler.postDelayed(this::loadAd, this.intervalMillis - uptimeMillis + this.lastLoadTime);
            return;
        }
        junkFloat(0.36107033F, "jmfvvl", "tslbvnad");
        Context context = getContext();
        // Without a live FragmentActivity the call ends silently, with no callback and no reload
        // scheduled.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) context;
        if (fragmentActivity.isFinishing() || fragmentActivity.isDestroyed()) {
            return;
        }
        if (this.bannerAd == null) {
            junkFloat(0.5113996F, "fgcfqqrhv", "ssumqxpjen");
            FragmentActivity hostActivity = (FragmentActivity) context;
            int screenWidth = DensityUtil.getScreenWidth(hostActivity.getApplicationContext());
            junkString();
            // Requests an ad as wide as the screen; height is passed as 0.
            AdParams build = new AdParams.Builder().adCode(this.adCode).adViewAcceptedSize(screenWidth, 0).userId(AdSdkManager.getInstance().getConfigId()).build();
            this.bannerAd = ServiceLocator.getAdProvider().getDrawAd(build, hostActivity);
            junkString();
            // The observer is created and registered only once; later loads reuse it.
            if (this.lifecycleObserver == null) {
                this.lifecycleObserver = (owner, event) -> onLifecycleEvent(owner, event);
                junkString();
                hostActivity.getLifecycle().addObserver(this.lifecycleObserver);
            }
        }
        // The provider gave no ad, so failure is reported and nothing is rescheduled; lastLoadTime
        // stays unchanged.
        if (this.bannerAd == null) {
            junkString();
            Callback currentCallback = this.callback;
            if (currentCallback != null) {
                currentCallback.onResult(false);
                return;
            }
            return;
        }
        junkString();
        // Stamped when the show is requested, not when onAdShow fires, so the interval counts from
        // the request even if the ad errors.
        this.lastLoadTime = SystemClock.uptimeMillis();
        this.bannerAd.show(this, new DrawAd.BannerAdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
                // A displayed ad reports success; onError and onClose below report false, and
                // clicks report nothing.
                if (BannerAdView.accessCallback(BannerAdView.this) != null) {
                    BannerAdView.accessCallback(BannerAdView.this).onResult(true);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (BannerAdView.accessCallback(BannerAdView.this) != null) {
                    junkVoid("btbwjartq", -216812391, 0.22153991276889273);
                    BannerAdView.accessCallback(BannerAdView.this).onResult(false);
                }
            }

            public static int junkInt(int i, float f) {
                return 224485717;
            }

            public static long junkLong() {
                return -8082491580727717989L;
            }

            public static double junkDouble() {
                return 0.28348184798803777;
            }

            @Override
            public void onClose() {
                if (BannerAdView.accessCallback(BannerAdView.this) != null) {
                    junkBoolean(-8496820811257643294L, true, false, 1104391503643758519L);
                    BannerAdView.accessCallback(BannerAdView.this).onResult(false);
                }
            }

            public static boolean junkBoolean(long l, boolean first, boolean second, long l2) {
                return false;
            }

            public static void junkVoid(String s, int i, double d) {
            }
        });
        // Replaces any pending reload with one a full interval from now, which makes loadAd repeat
        // itself.
        this.handler.removeCallbacksAndMessages(null);
        junkString();
        this.handler.postDelayed(this::loadAd, this.intervalMillis);
    }

    /**
     * Receives true when the ad shows, and false when the provider has no ad, the ad errors or it
     * is closed.
     */
    public interface Callback {
        void onResult(boolean success);
    }
}
