/*
 * onCreate fades the screen in, fixes portrait, inflates the subclass layout and reads the
 * AdDialogInfo, finishing at once when it is missing. It then calls initViews,
 * registerFinishListener and bindData in that order. Subclasses assign rewardTv, adContainer and
 * closeIv in initViews, then call setupTitleAndAd from bindData. The ad fields adId, adRequest,
 * adSlot, adLoader, adDisplayed and adClicked are inherited from AdBaseActivity.
 */
package ad.popup.activity;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.lib.R;

import ad.api.AdLoader;
import ad.model.AdParams;
import ad.sdk.core.feature.ui.base.AdBaseActivity;
import app.ad.model.AdDialogInfo;
import app.ads.ServiceLocator;
import app.ads3.AdLoaderFactory;
import app.ads3.AdTagSelector;
import app.ads3.AppUtils2;
import app.ads3.RequestSigner;
import app.ads3.ScreenUtils2;

/**
 * Base of the web page's small pop-ups (PromoRouter opens them with an AdDialogInfo under
 * "ext_popwindow_model"): the subclass lays out its views, this reads the model, shows the user's
 * coins, an ad under the texts and the close button, and turns the buttons into the page's
 * actions (dispatchAction).
 */
public abstract class AbstractPopActivity extends AdBaseActivity implements View.OnClickListener {

    public AdDialogInfo popModel;
    /**
     * Each is assigned by the subclass in initViews and may stay null, in which case
     * setupTitleAndAd skips that part.
     */
    public TextView rewardTv;
    public ViewGroup adContainer;
    public View closeIv;

    public abstract void initViews();

    public abstract int getLayoutId();

    public abstract void bindData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        // On a missing extra the method returns before initViews and bindData, so those and
        // onClick can use popModel without a null check.
        popModel = (AdDialogInfo) getIntent().getSerializableExtra("ext_popwindow_model");
        if (popModel == null) {
            finish();
            return;
        }
        // adId is set only when fromUrl is non-empty; otherwise it keeps its inherited value.
        if (!AppUtils2.isEmptyString(popModel.fromUrl)) {
            adId = RequestSigner.md5Hex(popModel.fromUrl);
        }
        initViews();
        registerFinishListener();
        bindData();
    }

    /**
     * The coin line, the ad (widthDp wide, ratio of width to height) and the close button.
     */
    public void setupTitleAndAd(float ratio, int widthDp) {
        if (rewardTv != null) {
            if (ServiceLocator.getRewardApi().getUserProfile() != null) {
                rewardTv.setText("我的金币 " + ServiceLocator.getRewardApi().getUserProfile().getCoin());
            } else {
                // With no user profile the coin line is hidden rather than shown empty.
                rewardTv.setVisibility(View.GONE);
            }
        }
        // An ad is requested only when there is a container and an ad code. Example:
        // TakePopActivity passes 280dp at ratio 1.6, so at density 3 the size is 840 by 525 px.
        if (adContainer != null && !AppUtils2.isEmptyString(popModel.adCode)) {
            int width = ScreenUtils2.dpToPx(this, widthDp);
            adRequest = new AdParams.Builder()
                    .adCode(popModel.adCode)
                    .adViewAcceptedSize(width, (int) (width / ratio))
                    .build();
            adSlot = AdTagSelector.getAdTag(popModel.adCode, 0);
            adLoader = AdLoaderFactory.createAdLoader(adSlot, adRequest, this);
            // When no loader is created, the container stays empty and nothing is reported.
            if (adLoader != null) {
                adLoader.show(adContainer, new AdLoader.AdCoreListener() {
                    @Override
                    public void onAdShow() {
                        // onAdShow and onAdClicked only set the inherited flags; errors are
                        // ignored.
                        adDisplayed = true;
                    }

                    @Override
                    public void onAdClicked() {
                        adClicked = true;
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }
        }
        if (closeIv != null && popModel.closeButton != null) {
            // visible 0 hides the button. A positive time keeps it INVISIBLE, still taking its
            // space, and shows it after that many seconds, for example 3 becomes 3000 ms.
            // Otherwise the layout's own visibility stands.
            if (popModel.closeButton.visible == 0) {
                closeIv.setVisibility(View.GONE);
            } else if (popModel.closeButton.time > 0) {
                closeIv.setVisibility(View.INVISIBLE);
                new Handler(Looper.getMainLooper()).postDelayed(() -> closeIv.setVisibility(View.VISIBLE),
                        popModel.closeButton.time * 1000L);
            }
        }
    }

    public void setVideoIcon(TextView tv) {
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        // The icon is drawn 16dp wide, from 1dp to 16dp tall, with 8dp between it and the text.
        drawable.setBounds(0, ScreenUtils2.dpToPx(this, 1), ScreenUtils2.dpToPx(this, 16), ScreenUtils2.dpToPx(this, 16));
        tv.setCompoundDrawables(drawable, null, null, null);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setCompoundDrawablePadding(ScreenUtils2.dpToPx(this, 8));
    }

    /**
     * The close button runs the close button's action ("close" when it names none); any other
     * clickable view is the top button.
     */
    @Override
    public void onClick(View view) {
        // Any click that is not the close button does nothing when topButtonInfo is null.
        if (view == closeIv) {
            String action = popModel.closeButton != null && !AppUtils2.isEmptyString(popModel.closeButton.data)
                    ? popModel.closeButton.data : "close";
            dispatchAction(action);
        } else if (popModel.topButtonInfo != null) {
            dispatchAction(popModel.topButtonInfo.data);
        }
    }

    @Override
    public void onAdStateChanged() {
    }

    @Override
    public void updateAdUi() {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void unregisterListeners() {
    }
}
