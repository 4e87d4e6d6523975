/*
 * Hosts a feed ad requested through the AdPlugin service, sharing the banner view's fixed width
 * and padding rules but always painting a white rounded backdrop with a 6dp default radius. Styled
 * attributes set centering, ad code, padding, auto-load, and the cache and backup flags passed
 * into the ad slot. loadAd issues one request per call with no throttle, refresh or lifecycle
 * handling. Callbacks go through a wrapper that reads the view's current listener when each event
 * fires.
 */
package ads.view;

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

import app.util2.ScreenUtils2;

import ads.listener.AdVideoListener;

import ads.config.AdSlotBuilder;

import net.AdManager;
import ads.core.AdPlugin;
import app.ads2.ServiceLocator;

import ads.res.R;

/**
 * 信息流广告view
 */
public class FeedAdView extends FrameLayout {
    private final Paint paint;
    private final int radius;
    /**
     * When true, setLayoutParams centers the view horizontally in its parent.
     */
    private final boolean centerHorizontal;
    private final int contentWidth;
    private AdVideoListener.FeedListener listener;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Passed to the slot as setAutoLoad.
     */
    private boolean autoBackup;
    /**
     * Passed to the slot as setUseCache.
     */
    private boolean autoCache;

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
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        radius = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dpToPx(context, 6.0F));
        centerHorizontal = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
         adCode = ta.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen =  ta.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        int padding = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        // Defaults to true, so the view requests an ad as soon as it is constructed unless the
        // layout turns this off.
        boolean autoLoad = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
         autoBackup = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
         autoCache = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        ta.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int px = Math.max(getPaddingStart(), getPaddingEnd());
            int py = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(px, py, px, py);
        }
        // Same width formula as the banner view, computed after padding is settled.
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Always applies CENTER_HORIZONTAL for the three supported params types; any other params type
     * is left unchanged.
     */
    private void centerInParent(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if(layoutParams instanceof RelativeLayout.LayoutParams){
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        }else if(layoutParams instanceof FrameLayout.LayoutParams){
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // No radius check here: a radius of 0 draws a plain rectangle, and the backdrop appears
        // once content height exceeds the vertical padding.
        int height = getHeight();
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always exactly contentWidth regardless of the parent; height follows the
        // parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if(centerHorizontal) {
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdVideoListener.FeedListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Issues a new request immediately, since feed loading has no throttle.
        loadAd();
    }

    public void loadAd() {
        // Without popup config and without ignoreAppOpen, the call returns silently.
        if(!ignoreAppOpen && !ServiceLocator.getPopWindowApi().hasConfig()) {
            return;
        }
        Context context = getContext();
        // Any context that is not an Activity makes this call do nothing.
        if(context instanceof Activity) {
            AdSlotBuilder builder = new AdSlotBuilder((Activity) context,this)
                    .setPrimaryId(adCode)
                    .setUseCache(autoCache)
                    .setAutoLoad(autoBackup);
            // Shadows the field. Each callback reads FeedAdView.this.listener when the event
            // fires, so a listener set after the constructor's auto-load still receives events.
            AdVideoListener.FeedListener listener = new AdVideoListener.FeedListener() {
                @Override
                public void onError(int code, String message) {
                    if(FeedAdView.this.listener != null) {
                        FeedAdView.this.listener.onError(code, message);
                    }
                }

                @Override
                public void onAdShow() {
                    if(FeedAdView.this.listener != null) {
                        FeedAdView.this.listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    if(FeedAdView.this.listener != null) {
                        FeedAdView.this.listener.onAdClicked();
                    }
                }
            };
            // The wrapper is passed rather than the field, so a null field never reaches the
            // plugin.
            AdManager.getInstance().getService(AdPlugin.class).loadFeed(builder, listener);
        }

    }
}
