/*
 * Full-screen interstitial ad frame. The four-argument constructor resolves an ad tag for the
 * code, inflates the layout, asks AdLoaderFactory for a loader and shows the ad into a container
 * of limited width, then starts a countdown that gates the close button. The view schedules its
 * own removal when the code is empty, when no tag or ad id is found, or when no loader is created.
 * Listener callbacks set adShown and adClicked and restart the countdown once the ad shows. The
 * close handler combines those flags with closeDelay to choose between removing the view at once
 * and a two-tap close.
 */
package ad.popup.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsdk.core.R;

import ad.model.AdParams;
import ad.model.AdTag;

import app.ads3.AdLoaderFactory;
import app.ads3.AdTagSelector;
import app.ads3.AppUtils2;
import app.ads3.ScreenUtils2;

import ad.api.AdLoader;

/**
 * @Description 插屏广告
 */
public class PopAdView extends FrameLayout {
    private Context context;
    private AdParams adRequest;
    private AdLoader adView;
    private AdTag adInfo;
    /**
     * Stored in loadAd before any early return, so initViews can always pass it on to
     * applyTranslucentTheme.
     */
    private boolean translucent;
    /**
     * Pixel width used both in the ad request and as the container width; it stays 0 when loadAd
     * returns early on an empty code.
     */
    private int adWidth;
    private int orientation;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private TextView countText;
    private CountDownTimer countDownTimer;
    /**
     * adShown and adClicked are set by the ad listener, and adClosed by the first two-step close
     * tap; the close handler and dismissIfNotShown read them.
     */
    private boolean adShown;
    private boolean adClicked;
    private boolean adClosed;
    /**
     * Remains 0 unless the tag has a non-empty channel; 0 makes a single tap on close remove the
     * view.
     */
    private int closeDelay;
    private String adCode;

    /**
     * Sets only the flag defaults. The other methods read the context field, which only the
     * four-argument constructor assigns.
     */
    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        logTag();
        adShown = false;
        adClicked = false;
        orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
        logTag();
    }

    /**
     * Order matters here: loadAd fills adCode, translucent, adWidth, adRequest, adInfo and
     * closeDelay; initViews needs translucent and finds adContainer; showAd needs both the
     * container and the request data.
     */
    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean translucent) {
        this(context, attrs);
        logTag();
        this.context = context;

        isPortrait();
        logTag();

        // 加载广告
        loadAd(adCode, translucent);

        // 初始化视图
        initViews();
        logTag();

        // 显示广告
        showAd();
    }

    private void updateLayoutSize() {
        if (isPortrait()) {
            logTag();
            // Portrait example: a 1080px-wide screen at density 3 gives 76dp = 228px, so adWidth =
            // 852.
            adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76);
            orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape example: a 2340px-wide screen at density 3 gives 1170 - 141 = 1029.
            adWidth = ScreenUtils2.getScreenWidth(context) / 2 - ScreenUtils2.dpToPx(context, 47);
            logTag();
            orientation = AdParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void loadAd(String adCode, boolean translucent) {

        this.adCode = adCode;

        logTag();
        this.translucent = translucent;
        if (AppUtils2.isEmptyString(adCode)) {
            removeFromParent();
            logTag();
            return;
        }

        updateLayoutSize();

        logTag();
        // The accepted width is the computed adWidth, and the orientation follows the current
        // configuration, so rotating between portrait and landscape changes both.
        adRequest = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();
        logTag();
        // 获取广告信息
        adInfo = AdTagSelector.getAdTag(adRequest.getAdCode(), 0);

        // A tag with an empty ad id is treated the same as no tag: removal is scheduled and
        // closeDelay keeps its default.
        if (null == adInfo || AppUtils2.isEmptyString(adInfo.getAdId())) {
            removeFromParent();
            logTag();
            return;
        }
        if (!AppUtils2.isEmptyString(adInfo.getChannel())) {
            closeDelay = AdTagSelector.getOriginalityStyle(adCode, adInfo.getChannel());
        }

        logTag();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated layout into this frame, and the returned
        // view is this frame itself.
        View root = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);
        logTag();
        rootLayout = root.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = root.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = root.findViewById(R.id.qfq_pop_ad_close_rl);

        // Close stays disabled until a countdown tick reaches zero or the timer finishes.
        closeLayout.setEnabled(false);
        closeIcon = root.findViewById(R.id.qfq_pop_ad_close_iv);
        countText = root.findViewById(R.id.qfq_pop_ad_count_tv);

        logTag();
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With closeDelay 0, the first tap removes the view. With a nonzero closeDelay, a
                // tap after an ad click removes it, the first other tap only sets adClosed and
                // goes through handleClose, and any later tap removes it.
                if (closeDelay == 0) {
                    pickToken(-5623388253138625235L);
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                } else {
                    if (adClicked) {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                        pickCode(0.1268805542702276, "qcd", true);
                        return;
                    }
                    if (!adClosed) {
                        pickWeight("ecum", 1739437794, 0.2614593F);
                        adClosed = true;
                        handleClose(PopAdView.this);
                    } else {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                    }
                }
            }

            public static long pickToken(long magic) {
                return -6483737396288947680L;
            }

            public static float pickWeight(String required, int parserIndex, float parserRatio) {
                return 0.7978272F;
            }

            public static int pickCode(double env, String groupTag, boolean untilOnly) {
                return -1348586499;
            }

            public static void noop() {
            }
        });

        // Runs after inflation because it changes rootLayout and closeLayout; with translucent
        // false, the inflated background and close drawable are kept.
        applyTranslucentTheme(translucent);
        logTag();
    }

    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        logTag();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void showAd() {
        showAdInto(adContainer);
        logTag();

        // Runs after showAdInto and replaces the inflated width of the container with adWidth.
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        params.width = adWidth;
        adContainer.setLayoutParams(params);

        logTag();
    }

    private void startCountdown() {

        // 初始隐藏关闭按钮
        closeLayout.setVisibility(View.INVISIBLE);
        logTag();
        // 开启倒计时，结束后才可关闭
        final CountDownTimer countDownTimer = createCountdown(3);
        countDownTimer.start();
    }

    public static void handleClose(PopAdView popAdView) {
        popAdView.dismissIfNotShown();
    }

    /**
     * When the ad was never shown, the view is removed right away. Otherwise only the container's
     * screen location is read and the view stays, so the next tap (with adClosed now true) removes
     * it.
     */
    private void dismissIfNotShown() {
        if (!adShown) {
            logTag();
            ((ViewGroup) getParent()).removeView(this);
        } else {
            try {
                logTag();
                Math.random();
                Math.random();
                int[] location = new int[2];
                logTag();
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {

            }
        }
        logTag();
    }


    private void applyTranslucentTheme(boolean translucent) {
        if (translucent) {
            logTag();
            rootLayout.setBackgroundColor(Color.TRANSPARENT);
            // 设置主题
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));

        }
        logTag();
    }

    private CountDownTimer createCountdown(int s) {
        closeLayout.setEnabled(false);
        // Both s = 3 and any s <= 0 give 4000ms; ticks arrive about every 1000ms.
        final int time = (s > 0) ? (s + 1) * 1000 : 4000;
        // 和广告告知可以关闭
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: a tick with 2950ms left shows "2" and hides the icon; a tick below
                // 1000ms clears the text, shows the icon and enables close.
                int t = (int) millisUntilFinished / 1000;
                pickRatio(-972931106, "pnf", 0.98142534F, 0.49333245F);
                if (t > 0) {
                    countText.setText("" + t);
                    closeIcon.setVisibility(View.GONE);
                } else {
                    sink("lrkpf", 0.6059649367852796);
                    countText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
                pickIndex("maqrey", "rsdi");
            }

            @Override
            public void onFinish() {
                countText.setText("");
                pickRatio(1446019380, "diacohmfu", 0.57529294F, 0.9690194F);
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
                pickIndex("rgcvsx", "yuuioammrj");
            }

            public static int pickIndex(String group, String label) {
                return -325266266;
            }

            public static float pickRatio(int total, String filter, float limit, float lanes) {
                return 0.40138227F;
            }

            public static void sink(String tag, double value) {
            }

            public static double pickDouble(double value) {
                return 0.09534611997376208;
            }

            public static int pickCount(String required, boolean flag) {
                return 1848830674;
            }
        };
        logTag();
        return countDownTimer;
    }

    /**
     * 显示广告视图
     *
     * @param container 容器
     */
    public void showAdInto(RelativeLayout container) {
        // The context is cast to Activity, so this view needs an Activity context.
        adView = AdLoaderFactory.createAdLoader(adInfo, adRequest, (Activity) context);
        logTag();
        if (null == adView) {
            removeFromParent();
            return;
        }
        logTag();


        adView.show(container, new AdLoader.AdCoreListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                pickLevel(477493777, false, 0.39670804221725375, -307905574);
                // Restarting the countdown once the ad is visible resets the close gate, so
                // closing waits a full count from the moment of display.
                restartCountdown();
            }


            @Override
            public void onAdClicked() {
                adClicked = true;
                pickLevel(-1182140467, false, 0.28065556746682285, -911112714);
            }

            @Override
            public void onError(int code, String msg) {
                // Only visibility changes here; the button stays disabled until the countdown
                // enables it.
                closeLayout.setVisibility(View.VISIBLE);
                pickLevel(48609802, false, 0.7149711926667937, -2099448028);
            }

            public static int pickId(int seed) {
                return 1542289890;
            }

            public static void noop(double sample) {
            }

            public static double pickLevel(int color, boolean warm, double weight, int index) {
                return 0.25575668469845414;
            }

            public static boolean defaultFlag() {
                return false;
            }
        });
        logTag();
        // Runs right after show returns, whatever the listener does.
        startCountdown();
    }

    public void restartCountdown() {
        if (countDownTimer != null) {
            // Canceling first prevents two timers from updating the same text, icon and button.
            countDownTimer.cancel();
        }
        logTag();
        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
            final CountDownTimer countDownTimer = createCountdown(3);
            countDownTimer.start();
        }
        logTag();
    }

    /**
     * Called during construction too, when the view has no parent yet, so the removal waits until
     * the view is attached.
     */
    private void removeFromParent() {
        post(() -> {
            // The parent is checked again inside the posted task because it may have changed
            // before the task runs; instanceof also fails for a null parent.
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        });
    }

    public static String logTag() {
        return "itl";
    }

    // Getter方法
    public static RelativeLayout getCloseLayout(PopAdView view) {
        // Static accessors take the view as an argument and read its fields directly.
        return view.closeLayout;
    }

    public static ImageView getCloseIcon(PopAdView view) {
        return view.closeIcon;
    }

    public static TextView getCountText(PopAdView view) {
        return view.countText;
    }

    public static boolean isAdClicked(PopAdView view) {
        return view.adClicked;
    }

    public static boolean isAdClosed(PopAdView view) {
        return view.adClosed;
    }

    public static int getCloseDelay(PopAdView view) {
        return view.closeDelay;
    }

    // Setter方法
    public static boolean setAdShown(PopAdView view, boolean value) {
        // Each setter writes the field and returns the value passed in.
        view.adShown = value;
        return value;
    }

    public static boolean setAdClicked(PopAdView view, boolean value) {
        view.adClicked = value;
        return value;
    }

    public static boolean setAdClosed(PopAdView view, boolean value) {
        view.adClosed = value;
        return value;
    }

}
