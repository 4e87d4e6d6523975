/*
 * Shows a reward popup described by an AdDetailInfo passed in the intent extra
 * "ext_popwindow_model", optionally with an ad loaded into a container. onCreate runs a fixed
 * sequence: readModel builds the ad request and picks an ad slot, finishing the activity when the
 * model is missing; initViews looks up the views; then bindData fills titles, reward text, coin
 * balance and buttons and may start the ad. Button clicks turn configured action strings into
 * dispatchAction calls. A close action of "inherit" can be held back through the inherited adShown
 * and pageTag fields until onResume or a 500 ms delay.
 */
package ad.popup.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.lib.R;
import ad.sdk.core.feature.ui.base.AdBaseActivity;
import ad.model.AdParams;
import app.ad.model.AdDetailInfo;
import ad.popup.view.NumberTextView;

import app.ads3.AdLoaderFactory;
import app.ads3.AdTagSelector;
import app.ads3.AppUtils2;
import app.ads3.ImageLoader;
import app.ads3.RequestSigner;
import app.ads3.ScreenUtils2;

import span.CoinSpan;

import ad.api.AdLoader;
import app.ads.ServiceLocator;

/**
 * adConfig, adSlot, adRequest, adType, adDisplayed, adClicked, adShown, pageTag and the close,
 * count and light views are inherited from AdBaseActivity; this class adds only its own views and
 * the rotation animator.
 */
public class PopWindowActivity extends AdBaseActivity implements View.OnClickListener {

    private LinearLayout mainLayout;
    private RelativeLayout adContainer;      //广告view容器
    private TextView titleTv;     //标题
    /**
     * In reward mode it is fed a prefix, a number and a postfix separately, and setDuration gives
     * the number a 1000 ms animation.
     */
    private NumberTextView descTv;      //描述
    private TextView rewardTv;

    private RelativeLayout topButtonLayout;      //顶部领取布局
    private TextView topButtonTv;
    private TextView multipleTv;
    private TextView extraButtonTv;

    /**
     * Set in onCreate before bindData, which uses it to convert the 15 dp description margin.
     */
    private Context context;
    /**
     * Created in initViews, started by updateAdUi, and cancelled and cleared by
     * unregisterListeners.
     */
    private ObjectAnimator rotateAnimator;

    /**
     * setCompoundDrawables uses the explicit bounds, so the icon is drawn 16 dp wide and 15 dp
     * tall, shifted 1 dp down, with 8 dp between icon and text.
     */
    private void setVideoIcon(TextView tv) {
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        drawable.setBounds(0, ScreenUtils2.dpToPx(getBaseContext(), 1), ScreenUtils2.dpToPx(getBaseContext(), 16), ScreenUtils2.dpToPx(getBaseContext(), 16));
        tv.setCompoundDrawables(drawable, null, null, null);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setCompoundDrawablePadding(ScreenUtils2.dpToPx(getBaseContext(), 8));
    }

    private void initViews() {

        mainLayout = findViewById(R.id.mainLL);

        titleTv = findViewById(R.id.qfq_popwindow_title_tv);
        descTv = findViewById(R.id.qfq_popwindow_desc_tv);
        rewardTv = findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer = findViewById(R.id.qfq_popwindow_ad_container);
        closeLayout = findViewById(R.id.qfq_popwindow_close_rl);
        // The bottom close row starts hidden.
        closeLayout.setVisibility(View.GONE);
        topCloseView = findViewById(R.id.qfq_popwindow_top_close_iv);
        closeView = findViewById(R.id.qfq_popwindow_close_iv);
        countView = findViewById(R.id.qfq_popwindow_count_tv);
        lightView = findViewById(R.id.qfq_popwindow_light_iv);
        topIconView = findViewById(R.id.qfq_popwindow_top_icon_iv);

        topButtonLayout = findViewById(R.id.qfq_popwindow_top_rl);
        topButtonTv = findViewById(R.id.qfq_popwindow_top_tv);
        multipleTv = findViewById(R.id.qfq_popwindow_mult_tv);
        extraButtonTv = findViewById(R.id.qfq_popwindow_extra_tv);
        topButtonLayout.setOnClickListener(this);

        // The light view turns from 0 to 359 degrees, so the repeat does not show the 0 and 360
        // frames twice. Each turn takes 5000 ms at constant speed and repeats forever once
        // updateAdUi starts it.
        rotateAnimator = ObjectAnimator.ofFloat(lightView, "rotation", 0f, 359f);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(5000);
    }

    private void loadIcon() {
        // With no icon URL the bundled coin image is used. A load failure is only logged and
        // leaves topIconView unchanged.
        if (!AppUtils2.isEmptyString(adConfig.iconUrl)) {
            try {
                ImageLoader.loadImage(this, topIconView, adConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            topIconView.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }

    /**
     * With no ad shown yet, the action is dispatched after 500 ms on the calling thread's Handler.
     * With an ad shown, the action is only stored in pageTag, and onResume dispatches it because
     * the caller has already set adShown.
     */
    private void closeDelayed(final String action) {
        if (!adDisplayed) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dispatchAction(action);
                }
            }, 500);
        } else {
            pageTag = action;
            try {
                int viewWidth = adContainer.getMeasuredWidth() / 2;
                int viewHeight = adContainer.getMeasuredHeight() / 2;
                double randomx = Math.random() * viewWidth;
                double randomy = Math.random() * viewHeight;
                int[] postion = new int[2];
                adContainer.getLocationOnScreen(postion);
            } catch (Exception err) {
            }
        }
    }

    private void bindData() {
        loadIcon();

        // The label before the balance is four characters plus a space, so the span over index 4
        // to 5 replaces that space with the coin image.
        if (ServiceLocator.getRewardApi() != null && ServiceLocator.getRewardApi().getUserProfile() != null) {
            CoinSpan span = new CoinSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString str = new SpannableString("我的金币 " + ServiceLocator.getRewardApi().getUserProfile().getCoin());
            str.setSpan(span, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardTv.setText(str);
        } else {
            rewardTv.setVisibility(View.GONE);
        }

        //获取到额外按钮的配置
        AdDetailInfo.ExtraButton extraButton = adConfig.extraButton;
        // A configured extra button takes the place of the coin balance line, which is hidden.
        if (extraButton == null || AppUtils2.isEmptyString(extraButton.text)) {
            extraButtonTv.setVisibility(View.GONE);
        } else {
            rewardTv.setVisibility(View.GONE);
            extraButtonTv.setVisibility(View.VISIBLE);
            extraButtonTv.setText(adConfig.extraButton.text);
            extraButtonTv.setOnClickListener(this);
        }

        titleTv.setText(adConfig.title);

        // In reward mode, for example rewardCount "+ 100" and unit "coins": spaces are stripped to
        // "+100", descText is "+100 coins", the prefix is "+", the postfix is " coins", and the
        // number passed on is "100".
        if (adConfig.hasReward == 1) {
            descTv.setDuration(1000);
            // Spaces are stripped before the emptiness check, so an all-space count leaves the
            // description empty.
            adConfig.rewardCount = adConfig.rewardCount.replaceAll(" ", "");

            if (!AppUtils2.isEmptyString(adConfig.rewardCount)) {
                String descText = adConfig.rewardCount + " " + adConfig.rewardUnit;
                if (descText.startsWith("+")) {
                    String prefixStr = descText.subSequence(0, 1).toString();
                    descTv.setPrefixString(prefixStr);
                }

                String postfixStr = (" " + adConfig.rewardUnit);
                int len = postfixStr.length();
                postfixStr = descText.subSequence(descText.length() - len, descText.length()).toString();
                descTv.setPostfixString(postfixStr);

                String testData = adConfig.rewardCount;
                if (testData.startsWith("+")) {
                    testData = testData.substring(1, testData.length());
                }
                descTv.setNumberString(testData);
            }
        } else {
            // Without a reward the plain desc text is shown at 30 sp in yellow instead of the
            // animated number.
            descTv.setTextSize(30);
            descTv.setTextColor(Color.parseColor("#ffd329"));
            descTv.setText(adConfig.desc);
        }

        if (adConfig.topButtonInfo != null) {
            topButtonLayout.setVisibility(View.VISIBLE);
            topButtonTv.setText(adConfig.topButtonInfo.text);
            // A multiplier such as 3 shows "X3倍" and always gets the video icon; without a
            // multiplier the icon appears only when isVideo is 1.
            if (adConfig.topButtonInfo.multipleCount > 0) {
                multipleTv.setVisibility(View.VISIBLE);
                multipleTv.setText("X" + adConfig.topButtonInfo.multipleCount + "倍");
                setVideoIcon(topButtonTv);
            } else {
                multipleTv.setVisibility(View.GONE);
                if (adConfig.topButtonInfo.isVideo == 1) {
                    setVideoIcon(topButtonTv);
                }
            }

            // The top button row is forced to a fixed 38 dp height.
            int statusBarHeight = ScreenUtils2.dpToPx(this, 38f);

            ViewGroup.LayoutParams ll = topButtonLayout.getLayoutParams();
            ll.height = statusBarHeight;
            topButtonLayout.setLayoutParams(ll);
        } else {
            // With no top button the description gets a 15 dp top margin instead; the cast
            // requires descTv to sit in a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) descTv.getLayoutParams();
            params.setMargins(0, ScreenUtils2.dpToPx(context, 15), 0, 0);
            descTv.setLayoutParams(params);
            topButtonLayout.setVisibility(View.GONE);
        }

        if (adConfig.bounceAdInfo != null) {
            // When noCode is 0 the extra button stays disabled until the ad shows, fails, or no
            // loader can be made; in each case showAd re-enables it. The delay reaches the ad
            // layer as a PopDelayConfig tag on the container.
            if (adConfig.bounceAdInfo.noCode == 0) {
                extraButtonTv.setEnabled(false);
                PopDelayConfig delayConfig = new PopDelayConfig();
                delayConfig.delay = adConfig.bounceAdInfo.delay;
                adContainer.setTag(delayConfig);
                showAd(adContainer);
            } else {
                extraButtonTv.setEnabled(true);
            }
            updateAdUi();
        }
    }

    private void readModel() {
        Intent intent = getIntent();
        //获取此次弹框的模型
        adConfig = (AdDetailInfo) intent.getSerializableExtra("ext_popwindow_model");
        if (adConfig == null) {
            finish();
            return;
        }

        // adId is the MD5 hex of fromUrl when one is given.
        if (adConfig.fromUrl != null && !adConfig.fromUrl.equals("")) {
            adId = RequestSigner.md5Hex(adConfig.fromUrl);
        }
        // The ad width is the screen width minus 76 dp, with height 0: on a 1080 px screen at
        // density 3 that is 1080 − 228 = 852 px.
        int adWidth = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dpToPx(this, 76f);
        adRequest = new AdParams.Builder()
                .adCode(adConfig.adCode)
                .adViewAcceptedSize(adWidth, 0)
                .actionId(adConfig.actionId)
                .taskId(adConfig.taskId).build();

        adSlot = AdTagSelector.getAdTag(adRequest.getAdCode(), 0);

        // Without a usable slot the "inherit" action is dispatched at once. The activity is not
        // finished here, so onCreate still builds the views.
        if (adSlot == null || AppUtils2.isEmptyString(adSlot.getAdId())) {
            dispatchAction("inherit");
            return;
        }

        // adType is only looked up when the slot names a channel; otherwise it keeps its inherited
        // value.
        if (!AppUtils2.isEmptyString(adSlot.getChannel())) {
            adType = AdTagSelector.getOriginalityStyle(adConfig.adCode, adSlot.getChannel());
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored unless noIntercept is 1.
        if (adConfig.noIntercept == 1) {
            closeAd();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.qfq_popwindow_top_rl) {
            dispatchAction(adConfig.topButtonInfo.data);
        } else if (id == R.id.qfq_popwindow_close_rl || id == R.id.qfq_popwindow_top_close_iv) {
            // The top close button's action wins over the bottom one; if neither has data, the
            // click does nothing.
            String action = null;
            if (adConfig.topCloseButton != null && !AppUtils2.isEmptyString(adConfig.topCloseButton.data)) {
                action = adConfig.topCloseButton.data;
            } else if (adConfig.closeButton != null && !AppUtils2.isEmptyString(adConfig.closeButton.data)) {
                action = adConfig.closeButton.data;
            }

            if (!AppUtils2.isEmptyString(action)) {
                // An "inherit" close goes through at once if the ad was clicked or adType is 0.
                // Otherwise the first press sets adShown and goes through closeDelayed, and a
                // later press dispatches directly.
                if (action.equals("inherit")) {
                    if (adClicked) {
                        dispatchAction(action);
                    } else {
                        if (adType == 0) {
                            dispatchAction(action);
                        } else {
                            if (!adShown) {
                                adShown = true;
                                closeDelayed(action);
                            } else {
                                dispatchAction(action);
                            }
                        }
                    }
                } else {
                    dispatchAction(action);
                }
            }
        } else if (id == R.id.qfq_popwindow_extra_tv) {
            dispatchAction(adConfig.extraButton.data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is set before super.onCreate, and the layout is set before initViews
        // looks up its views.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_pop);

        // readModel runs first so that a missing model finishes the activity before any view is
        // touched.
        readModel();
        if (adConfig == null) {
            return;
        }

        initViews();

        registerFinishListener();

        bindData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // After adShown is set by a close press, returning to this screen dispatches the stored
        // pageTag.
        if (adShown) {
            dispatchAction(pageTag);
        }
    }

    @Override
    public void onAdStateChanged() {
        // Once the ad appears, the main layout gains 90 dp of top padding.
        mainLayout.setPadding(0, ScreenUtils2.dpToPx(this, 90), 0, 0);
    }

    @Override
    public void unregisterListeners() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
    }

    @Override
    public void updateAdUi() {
        rotateAnimator.start();
    }

    @Override
    public void showAd(RelativeLayout adLayout) {
        // The listener records adDisplayed, which closeDelayed checks, and adClicked, which the
        // "inherit" close path checks.
        adLoader = AdLoaderFactory.createAdLoader(adSlot, adRequest, this);

        if (adLoader == null) {
            extraButtonTv.setEnabled(true);
            return;
        }

        adLoader.show(adLayout, new AdLoader.AdCoreListener() {
            @Override
            public void onAdShow() {
                adDisplayed = true;
                extraButtonTv.setEnabled(true);
                onAdStateChanged();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String msg) {
                extraButtonTv.setEnabled(true);
            }
        });
        updateAdUi();
        setupViews();
    }

    @Override
    public void setupViews() {
    }
}
