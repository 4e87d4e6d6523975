/*
 * Shows a native feed ad inside a custom layout. The constructor reads styled attributes, inflates
 * the layout named by the layout-id attribute into this view, finds the call-to-action views by
 * string tag, sets padding and, when auto-load is on, calls prepareImage. prepareImage posts a
 * read of the main image's size to loadAd. loadAd sizes the slot, asks the AdPlugin service for a
 * feed ad, and in its callback fills the call-to-action views and forwards events to the listener
 * set through setListener. The shared loaded flag blocks a second load while one is in flight, and
 * most errors go through handleError.
 */
package ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.util2.ScreenUtils2;

import ads.config.AdSlotBuilder;

import ads.listener.AdVideoListener;

import net.AdManager;
import ads.core.AdPlugin;
import ads.res.R;
import app.ads2.ServiceLocator;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 信息流广告.
 */
public class NativeAdView extends TTNativeAdView {
    /**
     * True when no load is in flight. loadAd clears it, and it is set again on a shown ad, on any
     * handleError call, or when no usable Activity is found.
     */
    private boolean loaded;

    /**
     * true: 水平居中,fasle:不设置.
     */
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Resource id of the layout inflated into this view.
     */
    private int layoutId;
    /**
     * Receives forwarded ad events. Events that arrive while it is null are dropped.
     */
    private AdVideoListener.NativeFeedListener listener;

    private boolean removeIfClicked;

    /**
     * 错误的时候是否隐藏广告.
     */
    private boolean hideOnError;

    /**
     * Ad currently held by this view. It is destroyed before each new request and on detach.
     */
    @Nullable private GMNativeAd nativeAd;

    /**
     * Found by tag in the inflated layout, and null when that layout has no such tag. Every use
     * checks for null first.
     */
    private View callToActionTextView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLottie;

    /**
     * Chains to the three-argument constructor, so every styled-attribute default also applies
     * when the view is built in code.
     */
    public NativeAdView(@NonNull Context context) {
        this(context, null);
        placeholderString(true, "ryfathij", "lfwhimnd");
    }



    /**
     * Used by layout inflation. attrs carries the XML values.
     */
    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderString(true, "qkbomqnhp", "nfcxohdp");
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderLong(0.7895501730196243, "muu", 0.2752013430605883, 0.065422714F);

        // Starts true so the first loadAd call passes its in-flight guard.
        loaded = true;

        TypedArray a = null;
        placeholderLong(0.10345645968079997, "aacibhqrnr", 0.6603154119141242, 0.4851849F);
        a = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        //必须水平居中
        centerHorizontal = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        // Null when the attribute is absent. setAdCode can supply it afterwards.
        adCode = a.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        placeholderString(false, "xmwcptnu", "smdcpur");
        // Defaults to 5 dp in pixels, so the else branch below runs only when the attribute is set
        // to 0 or less.
        int padding = a.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5));

        boolean autoLoad = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);

        // Defaults to 0, which names no layout resource, so this attribute must be set for the
        // inflate below to find a layout.
        layoutId = a.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        placeholderString(false, "uya", "erfrkhkxd");
        removeIfClicked = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        a.recycle();

        // With a non-null root, inflate attaches the layout to this view and returns this view.
        // The tag lookups and padding below therefore apply to this whole tree.
        View adView = LayoutInflater.from(context).inflate(layoutId, this);
        placeholderLong(0.8172933513303521, "hod", 0.6709348254265276, 0.752863F);
        /// 自定义的东西加载不出来，会很懵逼啊
        callToActionTextView = adView.findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = adView.findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = adView.findViewWithTag(getResources().getString((R.string.qfq_tag_gm_native_callToActionLav)));

        // Example for the else branch: start padding 4 and end padding 10 give 10 on both sides,
        // keeping the padding symmetric.
        if (padding > 0) {
            placeholderLong(0.7385820879728768, "dbedsb", 0.5105669329969512, 0.86031973F);
            adView.setPadding(padding, padding, padding, padding);
        } else {
            int left = Math.max(getPaddingStart(), getPaddingEnd());
            int top = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(left, top, left, top);
        }

        // When auto-load is off, loading starts only through prepareImage, setAdCode or a direct
        // loadAd call.
        if (autoLoad) {
            prepareImage();
        }
        placeholderLong(0.9654668148986123, "jyawpis", 0.11116447702879872, 0.15140408F);
    }



    /**
     * 等待图片预加载完成.
     * <p>
     */
    public void prepareImage() {
        // Without a view tagged as the main image, nothing is posted and no ad loads from this
        // path.
        ImageView view = (ImageView) findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        placeholderString(true, "yht", "gxbmiiv");
        // INVISIBLE still takes part in layout, so the image gets a size before the posted read.
        if (getVisibility() == GONE) {
            // 避免显示异常.
            setVisibility(INVISIBLE);
        }
        if (view != null) {
            // The posted task runs after the current message, which lets a pending layout pass
            // finish so loadAdForImage reads measured sizes instead of 0.
            view.post(() -> loadAdForImage(view));
        }
    }

    private void loadAdForImage(ImageView imageView) {
        loadAd(imageView.getWidth(), imageView.getHeight());
    }
    /**
     * A width or height of 0 or less is derived from the other value or from the screen. Results
     * arrive in the anonymous listener below.
     */
    public void loadAd(int width, int height) {
        // nativeAd使用完之后，必须销毁，如果不销毁会导致内存泄露。
        if (!loaded) {
            placeholderString(true, "ppy", "pgdhx");
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }

        // Destroying the previous ad first means only one GMNativeAd is held at a time.
        if (nativeAd != null) {
            placeholderString(true, "lnmarmynl", "ubhadugg");
            nativeAd.destroy();
            nativeAd = null;
        }
        loaded = false;

        Activity activity = null;

        placeholderString(true, "abenyoliip", "nvaabvkjo");
        // Unless ignoreAppOpen is set, loading needs the pop-window config. Without it,
        // handleError reports code 404.
        if (!ignoreAppOpen && !ServiceLocator.getPopWindowApi().hasConfig()) {
            handleError(404, "审核状态");
            return;
        }

        placeholderLong(0.02047151293576821, "pjmdb", 0.4191258353905204, 0.24150705F);
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // Requests need a live Activity. If the context is not one, or it is closing, loaded is
        // restored for a later retry and no listener is told.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            placeholderString(true, "mgtochs", "ddogjj");
            loaded = true;
            return;
        }

        // Example: height 360 gives width (int)(360 × 1.78) = 640. With both sizes 0, if
        // getScreenWidth returns 1080 and dpToPx(76) returns 228, width is 852 and the height rule
        // gives (int)(852 / 1.78) = 478.
        if (width <= 0) {
            if (height > 0) {
                width = (int) (height * 1.78F);//这个是现在的广告aspectRatio
            } else {
                width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76);
            }
        }
        placeholderString(true, "fcdpuuvbto", "cctqefqqh");
        if (height <= 0) {
            height = (int) (width / 1.78F);
        }
        // Same GONE-to-INVISIBLE step as prepareImage, for callers that invoke loadAd directly.
        if (this.getVisibility() == View.GONE) {
            this.setVisibility(View.INVISIBLE);
        }

        placeholderString(false, "xmvmu", "uwmdo");
        // The request carries this view, the derived size and adCode. The callback below fills the
        // views and resets loaded.
        AdManager.getInstance().getService(AdPlugin.class).loadNativeFeed(new AdSlotBuilder(activity, this)
                .setHeight(layoutId).setForceLoad(removeIfClicked)
                .setSize(width, height).setPrimaryId(adCode), new AdVideoListener.NativeFeedListener() {
            @Override
            public <T> void onAdShow(T nativeAd) {
                // The generic ad is cast to GMNativeAd, so any other type throws
                // ClassCastException here.
                if (nativeAd != null) {
                    NativeAdView.this.nativeAd = (GMNativeAd) nativeAd;
                } else {
                    NativeAdView.this.nativeAd = null;
                }

                //穿山甲 自渲染
                if (NativeAdView.this.nativeAd != null && !NativeAdView.this.nativeAd.isExpressAd()) {
                    if (NativeAdView.this.nativeAd.getAdImageMode() == -1) {
                        notifyError(NativeAdView.this, 404, "模板广告或不支持的广告类型");
                        if (NativeAdView.this.nativeAd != null) {
                            NativeAdView.this.nativeAd.destroy();
                        }
                        return;
                    }
                } else {
                    notifyError(NativeAdView.this, 404, "模板广告或不支持的广告类型");
                    if (NativeAdView.this.nativeAd != null) {
                        NativeAdView.this.nativeAd.destroy();
                    }
                    return;
                }

                String actionText = "";
                if (callToActionTextView != null) {

                    // When the ad gives no text, the label falls back by interaction type: 4 gives
                    // the download label, 5 the call label, and anything else the details label.
                    actionText = NativeAdView.this.nativeAd.getActionText();
                    if (TextUtils.isEmpty(actionText)) {

                        switch (NativeAdView.this.nativeAd.getInteractionType()) {

                            case 4: {
                                actionText = "立即下载";
                                break;
                            }
                            case 5: {
                                actionText = "立即拨打";
                                break;
                            }
                            default:
                                actionText = "查看详情";
                                break;
                        }
                    }
                    if (callToActionTextView instanceof TextView) {
                        ((TextView) callToActionTextView).setText(actionText);
                    } else if (callToActionTextView instanceof Button) {
                        ((Button) callToActionTextView).setText(actionText);
                    }

                    if (callToActionImageView != null) {
                        // The icon shows only for interaction type 4. This check sits inside the
                        // text-view check, so the icon is left untouched when no text view is
                        // tagged.
                        callToActionImageView.setVisibility(4 == NativeAdView.this.nativeAd.getInteractionType() ? VISIBLE : GONE);
                    }
                }

                // Skipping an animation that is already running keeps repeated shows from
                // restarting it.
                if (callToActionLottie != null && !callToActionLottie.isAnimating()) {
                    callToActionLottie.setVisibility(VISIBLE);//动画显示出来
                    callToActionLottie.playAnimation();
                }

                if (listener != null) {
                    // Forwards the callback's own argument, not the cast field.
                    listener.onAdShow(nativeAd);
                }

                // Set last, so a new loadAd is refused until the views are filled.
                loaded = true;
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }


            }

            @Override
            public void onDislike() {
                if (listener != null) {
                    listener.onDislike();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Routing through handleError resets loaded and applies hideOnError.
                notifyError(NativeAdView.this, code, message);
            }
            @Override
            public void onAdShow(int type, String name) {
                // Defers to the interface's default behaviour for this overload.
                AdVideoListener.NativeFeedListener.super.onAdShow(type, name);
            }
        });
        placeholderString(true, "mgtochs", "ddogjj");
    }

    /**
     * Re-arms loading, optionally hides the view, then notifies the listener, in that order.
     */
    private void handleError(int errorCode, String error) {
        String.format("errorCode: %d, error:%s", errorCode, error);
        placeholderString(true, "mfbpxhjda", "vftrwkj");
        loaded = true;
        if (hideOnError) {
            setVisibility(GONE);
        }
        if (listener != null) {
            listener.onError(errorCode, error);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the held ad when the view leaves the window, as the note in loadAd requires.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        placeholderString(false, "ixppdxu", "jjnlmlw");
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable background = getBackground();
        placeholderLong(0.40069004125626007, "xuaqvcsprj", 0.10863366583695144, 0.9860733F);
        // Clears any background after the draw in which it appears. setBackground(null) schedules
        // another draw, which then runs without it.
        if (background != null) {
            setBackground(null);
        }
    }



    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // centerHorizontal defaults to true, so by default params are changed in place before the
        // parent stores them.
        if (centerHorizontal) {
            // 水平居中.
            placeholderLong(0.01632994679917399, "qrcs", 0.8783431311098645, 0.08403796F);
            centerParams(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed. For LinearLayout and
     * FrameLayout the gravity field is this view's layout_gravity inside its parent. Any other
     * type passes through unchanged.
     */
    private void centerParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            placeholderLong(0.30266280866461714, "ubbsigtrn", 0.08118958486623595, 0.35539705F);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            placeholderString(false, "thkmodluc", "vqvt");
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(AdVideoListener.NativeFeedListener listener) {
        this.listener = listener;
        placeholderLong(0.7410656396786058, "fskcwhbg", 0.11711773220965827, 0.18368387F);
    }

    /**
     * Setting a new code starts a load at once through prepareImage. That load is refused if one
     * is still in flight.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        prepareImage();
        placeholderLong(0.9592445932743847, "edahcipqw", 0.3979289953563071, 0.545179F);
    }

    public static String placeholderString(boolean arg1, String arg2, String arg3) {
        return "qhytgrpjl";
    }

    public static long placeholderLong(double arg1, String arg2, double arg3, float arg4) {
        return -3407915735098382817L;
    }

    /**
     * These static accessors expose private state to outside code. The setters return the value
     * they stored.
     */
    public static GMNativeAd setNativeAd(NativeAdView nativeAdView, @Nullable GMNativeAd nativeAd) {
        nativeAdView.nativeAd = nativeAd;
        return nativeAd;
    }

    public static AdVideoListener.NativeFeedListener getListener(NativeAdView nativeAdView) {
        return nativeAdView.listener;
    }

    public static LottieAnimationView getCallToActionLottie(NativeAdView nativeAdView) {
        return nativeAdView.callToActionLottie;
    }

    public static View getCallToActionImageView(NativeAdView nativeAdView) {
        return nativeAdView.callToActionImageView;
    }

    public static View getCallToActionTextView(NativeAdView nativeAdView) {
        return nativeAdView.callToActionTextView;
    }

    public static GMNativeAd getNativeAd(NativeAdView nativeAdView) {
        return nativeAdView.nativeAd;
    }

    /**
     * Takes the same path as internal errors, so loaded resets and hideOnError applies.
     */
    public static void notifyError(NativeAdView nativeAdView, int errorCode, String error) {
        nativeAdView.handleError(errorCode, error);
    }

    public static boolean setLoaded(NativeAdView nativeAdView, boolean loaded) {
        nativeAdView.loaded = loaded;
        return loaded;
    }
    
}
