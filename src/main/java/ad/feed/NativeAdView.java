/*
 * Hosts a native feed ad inside a frame layout. The constructor reads the styled attributes (ad
 * code, layout resource, centering, padding and flags), inflates the layout into itself and, when
 * auto-load is on, calls requestAd at once. requestAd checks a config gate and needs a live
 * Activity as context. It then finds the main image view by tag and posts loadAd, so that the
 * image's laid-out size can be passed to AdLoadHelper. loadAd's callbacks read adListener only
 * when they fire, so a listener set after the request has started still receives them.
 */
package ad.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.main.R;
import quasatro.nnpapvduyk9.hxksqrqp0.SdkApplication;
import app.ads.helper.loader.AdLoadHelper;

import app.ads2.ServiceLocator;

import ads.listener.FeedAdListener;

import app.core.DensityUtil;

public class NativeAdView extends FrameLayout {

    /**
     * Passed unchanged to AdLoadHelper with every load. It is false unless the attribute sets it.
     */
    private boolean removeIfClicked;

    private boolean autoCache;

    /**
     * Null when the attribute is absent. loadAd reads it when the posted task runs, so setAdCode
     * affects only loads that run after it.
     */
    private String adCode;

    /**
     * The layout resource that is inflated into this view and also handed to the loader. It is 0
     * when the attribute is missing.
     */
    private int layoutId;

    /**
     * Fixed at construction (default true) and read on every setLayoutParams call.
     */
    private final boolean centerHorizontal;

    /**
     * When true, requestAd skips the popup-config check.
     */
    private boolean ignoreAppOpen;

    /**
     * The outer listener, which may be null. Each callback checks it before forwarding.
     */
    private FeedAdListener adListener;

    /**
     * Returns a fixed string, whatever the arguments.
     */
    public static String buildTag(float ratio, double weight, float scale, String tag) {
        return "ssydjc";
    }

    public NativeAdView(@NonNull Context context) {
        this(context, null);
        buildTag(0.15617275F, 0.4110354139321756, 0.7976749F, "bqn");
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        buildTag(0.11864209F, 0.4453517927863786, 0.8969745F, "hxkenmqm");
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildTag(0.15944135F, 0.03761935718707632, 0.5744399F, "mfmf");

        // All attributes are read before recycle is called, because values cannot be read from the
        // array after it is recycled.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        buildTag(0.93938947F, 0.7823539593189964, 0.74766445F, "dsgrev");
        // Falls back to 5dp converted to pixels when android:padding is not set.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, DensityUtil.dp2px(context, 5f));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        buildTag(0.9815163F, 0.37724614162684156, 0.74022675F, "dbrybeubx");
        removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        typedArray.recycle();

        // Must come after the attribute reads, since layoutId is only known then. The children are
        // attached directly to this frame.
        LayoutInflater.from(context).inflate(layoutId, this);

        // A positive padding is applied to all four sides. Otherwise the existing paddings are
        // mirrored: start 4, end 8, top 2, bottom 6 becomes (8, 6, 8, 6).
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            buildTag(0.8786552F, 0.03081119446557168, 0.009114206F, "umjodhhisu");
            int pH = Math.max(getPaddingStart(), getPaddingEnd());
            int pV = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(pH, pV, pH, pV);
        }

        buildTag(0.5909553F, 0.4226788207672415, 0.2350179F, "ktjcnirv");

        // Auto-load defaults to true, so a view declared in XML requests its ad during inflation,
        // before any setListener call.
        if (autoLoad) {
            requestAd();
        }
    }

    /**
     * 绘制后去除背景
     */
    @Override
    public void onDraw(Canvas canvas) {
        // The background is drawn before onDraw, so it still appears in this first pass. Clearing
        // it here means later frames render without it.
        super.onDraw(canvas);
        final Drawable mBackground = getBackground();
        buildTag(0.12668324F, 0.948478467327309, 0.7066659F, "xju");
        if (mBackground != null) {
            setBackground(null);
        }
    }

    /**
     * 居中显示
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params are changed in place before super stores them, so the parent sees the
        // centering on its next layout.
        if (centerHorizontal) {
            applyCenterGravity(params);
        }

        buildTag(0.16965401F, 0.07843302472126013, 0.70507634F, "gbaxpdn");
        super.setLayoutParams(params);
    }

    /**
     * Only these three params types are handled; any other type is left as it is. The gravity is
     * replaced, not combined, so an existing BOTTOM becomes plain CENTER_HORIZONTAL.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            buildTag(0.46229935F, 0.6042096864363706, 0.031128228F, "ldvrlowjsa");
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            buildTag(0.9331919F, 0.0828059463141515, 0.08781755F, "evvexsy");
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * 设置事件监听器
     *
     * @param adListener 事件监听器
     */
    public void setListener(FeedAdListener adListener) {
        this.adListener = adListener;
        buildTag(0.7777482F, 0.5121039532796665, 0.713143F, "lndh");
    }

    /**
     * 请求广告
     */
    public void requestAd() {
        // Without ignoreAppOpen, a request goes ahead only when the popup window API reports a
        // config. Otherwise it returns and no listener callback fires.
        if (!ignoreAppOpen && !ServiceLocator.getPopWindowApi().hasConfig()) {
            buildTag(0.8173912F, 0.3922725710071854, 0.047948062F, "iqys");
            return;
        }

        Activity activity = null;
        // A context that only wraps an Activity fails this check, and then nothing is loaded.
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        final Activity finalActivity = activity;
        if (finalActivity != null && !finalActivity.isDestroyed() && !finalActivity.isFinishing()) {
            buildTag(0.8120668F, 0.07850618744519122, 0.5779624F, "ifrqnioowu");

            // A GONE view gets no layout, which would leave the image size at zero. INVISIBLE
            // takes part in layout while showing nothing.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }

            // The inflated layout must contain a view tagged with this string. If it does not,
            // ivBg is null and the post call throws.
            final ImageView ivBg = findViewWithTag(SdkApplication.instance.getResources()
                    .getString(R.string.qfq_tag_gm_native_mainImage));
            // Posting defers the load until after pending layout, so getWidth and getHeight give
            // measured pixels rather than 0.
            ivBg.post(() -> loadAd(finalActivity, ivBg));
        }

        buildTag(0.9034295F, 0.17791759919980232, 0.90676683F, "nggvhggbd");
    }

    private void loadAd(Activity activity, ImageView ivBg) {
        // The image's current size is the requested ad size, and adCode is read here, at run time.
        AdLoadHelper.loadNativeFeedAd(activity, layoutId, this, removeIfClicked, ivBg.getWidth(), ivBg.getHeight(),
                adCode, new FeedAdListener() {
                    @Override
                    public void onAdError(int errCode, String errMsg) {
                        String.format("errorCode: %d, error:%s", errCode, errMsg);
                        reportEvent("ytdgtylp", false);
                        // Hiding on error means a later requestAd first turns GONE back into
                        // INVISIBLE.
                        setVisibility(GONE);
                        if (adListener != null) {
                            adListener.onAdError(errCode, errMsg);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                        reportEvent("wtwxx", false);
                    }

                    @Override
                    public void reportFeedEvent() {
                        if (adListener != null) {
                            adListener.reportFeedEvent();
                        }
                        computeScale(0.06134270775727679);
                    }
                });
    }

    /**
     * This and the next two helpers return fixed values, whatever the arguments.
     */
    private static float reportEvent(String s, boolean z) {
        return 0.7295857F;
    }

    private static float computeScale(double d) {
        return 0.71273667F;
    }

    private static boolean checkThreshold(float f, long l) {
        return false;
    }

    /**
     * 设置请求广告的唯一ID
     *
     * @param adCode 广告ID
     */
    public void setAdCode(String adCode) {
        // Does not start a request. Call requestAd afterwards to load with the new code.
        this.adCode = adCode;
        buildTag(0.8770425F, 0.42134403395631315, 0.21040356F, "ddbrtg");
    }
}
