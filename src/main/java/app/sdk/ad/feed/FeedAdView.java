/*
 * Shows a feed ad inside a fixed-width, rounded white card. The constructor reads the styled
 * attributes, evens out the padding, works out the card width from the screen width and can start
 * a load straight away. onMeasure and dispatchDraw both rely on that stored width. requestAd
 * passes this view to AdLoadHelper.loadFeed as the ad container and relays error, click and show
 * callbacks to whatever listener is set at the moment each one fires. loadAd and setAdCode change
 * the request fields and then load again.
 */
package app.sdk.ad.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.ad.R;
import app.ads.helper.loader.AdLoadHelper;

import app.ads2.ServiceLocator;

import ads.listener.AdViewConfig;
import ads.listener.BaseAdListener;

import app.core.DensityUtil;

import ad.api.AdLoader;

/**
 * 封装原生广告(信息流)
 * 带缓存机制
 */
public class FeedAdView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    /**
     * Card width in pixels, set once in the constructor. Measurement forces it and the background
     * rect spans it, and it is not recomputed if the padding changes later.
     */
    private final int width;
    private final boolean centerHorizontal;

    /**
     * Each request passes autoCache to setClickable and autoBackup to setPreload; loadAd
     * overwrites autoCache.
     */
    private boolean autoCache, autoBackup;
    private String adCode;
    private boolean ignoreAppOpen;
    private AdLoader.AdCoreListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, DensityUtil.dp2px(context, 6.0F));
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // This defaults to 5dp, so the uniform branch below runs unless android:padding resolves
        // to zero or less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, DensityUtil.dp2px(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        typedArray.recycle();
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // With no uniform padding, the larger value of each opposite pair is applied to both
            // sides, so a start of 8 and an end of 0 both become 8.
            final int pl = Math.max(getPaddingStart(), getPaddingEnd());
            final int pt = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(pl, pt, pl, pt);
        }
        // Example: a 1080 px screen where 76dp converts to 228 px, with 15 px padding on each
        // side, gives 1080 - 228 + 15 + 15 = 882.
        width = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // This runs before setListener can be called, so callbacks from this first load only reach
        // a listener that has been set by the time they fire.
        if (autoLoad) {
            requestAd();
        }
    }

    /**
     * Changes the given params in place; params of any type other than LinearLayout,
     * RelativeLayout or FrameLayout are left unchanged.
     */
    private void centerInParent(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        final int height = getHeight();
        // The card is skipped while there is no content height: a height of 10 with padding 5 top
        // and bottom leaves 0, so nothing is drawn.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        }
        // Children are drawn after the card, so the ad sits on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Once a draw finds a background it clears it, which leaves the rounded rect from
        // dispatchDraw as the only fill.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width constraint is dropped; only the height spec is passed through.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdLoader.AdCoreListener listener) {
        this.listener = listener;
    }

    public void loadAd(String code, boolean cache) {
        this.autoCache = cache;
        this.adCode = code;
        requestAd();
    }

    /**
     * 未设置忽略开屏且尚未就绪时不加载
     */
    public void requestAd() {
        // Unless ignoreAppOpen is set, this returns without loading until the pop-window service
        // has a config. Nothing in this class retries, so a later loadAd or setAdCode is needed.
        if (!ignoreAppOpen && !ServiceLocator.getPopWindowApi().hasConfig()) {
            return;
        }
        final Context ctx = getContext();
        // A context that is not an Activity skips the load with no callback at all.
        if (ctx instanceof Activity) {
            AdViewConfig config = new AdViewConfig()
                    .setContainer(this)
                    .setName(adCode)
                    // 预缓存
                    .setClickable(autoCache)
                    // 预备份
                    .setPreload(autoBackup);
            AdLoadHelper.loadFeed((Activity) ctx, config, new BaseAdListener() {
                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    // The listener field is read each time a callback runs, so it may be null or
                    // changed since the request started.
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }
            });
        }
    }

    /**
     * Every call starts a new request, even when the code is unchanged.
     */
    public void setAdCode(String code) {
        this.adCode = code;
        requestAd();
    }
}
