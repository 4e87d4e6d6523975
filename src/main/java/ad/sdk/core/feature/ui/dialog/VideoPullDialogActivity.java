/*
 * Timed coin-reward popup. It reads an AdConfigResponse from the launch intent and shows the
 * reward text with enlarged digits, the user's coin total, a spinning ring and an optional icon.
 * It closes after adConfig.time seconds, defaulting to 3. If the model is unreadable, it closes at
 * once. Back is ignored.
 */
package ad.sdk.core.feature.ui.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.sdk.core.R;
import app.ad.model.AdConfigResponse;

import app.ads.SafeHandler;

import app.ads3.ImageLoader;
import app.ads3.AppUtils2;

import app.ads.ServiceLocator;

public class VideoPullDialogActivity extends AppCompatActivity {

    private ImageView circleView;
    private ImageView coinIconView;
    private TextView coinView;
    private TextView totalCoinView;
    private AdConfigResponse dialogModel;
    /**
     * Holds the delayed close; removed in onDestroy.
     */
    private SafeHandler dismissTimer;
    private TextView videoTipView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);
        readDialogModel();
        if (dialogModel != null) {
            initViews();
            bindDialogContent();
            // For example, time 4 gives 4000 ms; 0 or a negative value gives 3000 ms.
            int delay = dialogModel.adConfig.time > 0 ? dialogModel.adConfig.time : 3;
            dismissTimer = new SafeHandler();
            dismissTimer.postRunnableDelayed(new Runnable() {
                @Override
                public void run() {
                    finishDialog();
                }
            }, delay * 1000L);
        } else {
            finishDialog();
        }
    }

    private void initViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinIconView = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinView = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinView = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipView = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space in the layout.
        if (AppUtils2.isAdTurnOn()) {
            videoTipView.setVisibility(View.VISIBLE);
        } else {
            videoTipView.setVisibility(View.INVISIBLE);
        }
    }

    private void readDialogModel() {
        try {
            // A missing extra or wrong type is swallowed and leaves the model null, which onCreate
            // handles by closing.
            dialogModel = (AdConfigResponse) getIntent().getSerializableExtra("ext_pull_video_dialog_model");
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleView != null) {
            circleView.clearAnimation();
        }
        // Cancels the pending close so it cannot fire after destruction.
        if (dismissTimer != null) {
            dismissTimer.removeCallbacks(null);
            dismissTimer = null;
        }
    }

    private void bindDialogContent() {
        updateCoinText();
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        anim.setInterpolator(interpolator);
        anim.setDuration(3500);
        anim.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(anim);
        // The coin total comes from accountDesc first, then from the reward service's profile coin
        // count. The line is hidden when neither is available or accountInfo is null.
        if (dialogModel.accountInfo != null) {
            if (!AppUtils2.isEmptyString(dialogModel.accountInfo.accountDesc)) {
                totalCoinView.setText("我的金币 " + dialogModel.accountInfo.accountDesc);
            } else {
                if (ServiceLocator.getRewardApi() != null && ServiceLocator.getRewardApi().getUserProfile() != null) {
                    totalCoinView.setText("我的金币 " + ServiceLocator.getRewardApi().getUserProfile().getCoin());
                } else {
                    totalCoinView.setVisibility(View.GONE);
                }

            }
        } else {
            totalCoinView.setVisibility(View.GONE);
        }
        if (dialogModel.icon != null) {
            if (!AppUtils2.isEmptyString(dialogModel.icon.iconUrl)) {
                try {
                    ImageLoader.loadImage(this, coinIconView, dialogModel.icon.iconUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void updateCoinText() {
        // String concatenation: a null part appears as the text "null".
        String text = dialogModel.textInfo.preDesc + dialogModel.textInfo.number + dialogModel.textInfo.unit;
        SpannableStringBuilder hongfourth = new SpannableStringBuilder(text);
        // Each digit is enlarged to 1.4 times the base size. For example, with a 30px text size,
        // digits become 42px.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                // getTextSize returns pixels, and AbsoluteSizeSpan(int) takes pixels, so the units
                // match.
                int h = (int) (coinView.getTextSize() * 1.4f);
                AbsoluteSizeSpan hAs = new AbsoluteSizeSpan(h);
                hongfourth.setSpan(hAs, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // The prefix is shrunk to 0.8 times (24px for a 30px base), covering indexes from 0 up to
        // the prefix length.
        if (!AppUtils2.isEmptyString(dialogModel.textInfo.preDesc)) {
            int h = (int) (coinView.getTextSize() * 0.8f);
            AbsoluteSizeSpan hAs = new AbsoluteSizeSpan(h);
            hongfourth.setSpan(hAs, 0, dialogModel.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinView.setText(hongfourth);
    }

    private void finishDialog() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Empty override, so Back does nothing and only the timer closes the popup.
     */
    @Override
    public void onBackPressed() {
        //禁止返回按钮
    }
}
