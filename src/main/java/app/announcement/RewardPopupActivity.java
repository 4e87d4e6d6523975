/*
 * Shows a popup ad and keeps its close control locked behind a short countdown. onCreate reads the
 * ad code and transparency flag from the intent, sizes the popup from the screen orientation, and
 * picks an ad tag. It then finds the views and has a loader fill the container. The loader's
 * callbacks flip the adShown and adClicked flags and restart the countdown. Those flags, together
 * with originalityStyle, decide whether a tap on the close control finishes the activity.
 */
package app.announcement;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.model.AdParams;
import ad.model.AdTag;

import app.ads3.AdLoaderFactory;
import app.ads3.AdTagSelector;
import app.ads3.AppUtils2;
import app.ads3.ScreenUtils2;

import app.core.sdk.R;

import ad.api.AdLoader;

public class RewardPopupActivity extends AppCompatActivity {

    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;

    private AdParams adParams;
    private AdTag adTag;
    private AdLoader adLoader;

    private boolean transparent;
    private int originalityStyle;
    private boolean adClicked = false;
    private boolean adShown = false;
    private boolean closeRequested = false;

    private CountDownTimer countDownTimer;
    private String adCode;
    private int popupWidth;
    private int orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        // The theme has to be set before super.onCreate, or the window is created with the default
        // theme instead of the translucent one.
        if (getIntent().getBooleanExtra("is_transparent", false)) setTheme(R.style.QFQFullTranslucentTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);

        isPortrait();

        initAd();
        initViews();
        bindAd();
    }

    private void initAd() {
        adCode = getIntent().getExtras().getString("ad_code");
        transparent = getIntent().getBooleanExtra("is_transparent", false);

        if (AppUtils2.isEmptyString(adCode)) {
            finish();
            return;
        }

        // This must run before the builder, because it fills popupWidth and orientation, which the
        // builder reads.
        computeLayoutSize();

        adParams = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(popupWidth, 0)
                .orientation(orientation)
                .build();

        adTag = AdTagSelector.getAdTag(adParams.getAdCode(), 0);

        // originalityStyle keeps its default of 0 when the channel is empty, so the close control
        // then finishes on the first tap.
        if (adTag == null || AppUtils2.isEmptyString(adTag.getAdId()))
            finish();
        else if (!AppUtils2.isEmptyString(adTag.getChannel()))
            originalityStyle = AdTagSelector.getOriginalityStyle(adCode, adTag.getChannel());
    }

    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        // The control stays disabled until a countdown reaches zero and re-enables it.
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);

        // With a nonzero style, the first tap without an ad click calls closeAd. That finishes
        // only if the ad never showed, so otherwise a second tap is needed to finish.
        closeLayout.setOnClickListener(v -> {
            if (originalityStyle == 0) {
                finish();
            } else {
                if (adClicked) finish();
                else if (!closeRequested) {
                    closeRequested = true;
                    closeAd();
                } else {
                    finish();
                    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                }
            }
        });

        applyTheme(transparent);
    }

    private void applyTheme(boolean transparent) {
        if (transparent) {
            rootLayout.setBackgroundColor(Color.TRANSPARENT);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void bindAd() {
        loadAd(adContainer);
        // This runs after the show request and applies the width computed for the ad request to
        // the container.
        adjustContainerWidth();
    }

    private void adjustContainerWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        params.width = popupWidth;
        adContainer.setLayoutParams(params);
    }

    private void computeLayoutSize() {
        if (isPortrait()) {
            // For example, a 1080px-wide portrait screen at density 3 gives 1080 - 228 = 852px. In
            // landscape, a 2340px width gives 1170 - 141 = 1029px.
            popupWidth = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dpToPx(this, 76.0F);
            orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            popupWidth = ScreenUtils2.getScreenWidth(this) / 2 - ScreenUtils2.dpToPx(this, 47.0F);
            orientation = AdParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void loadAd(RelativeLayout container) {
        adLoader = AdLoaderFactory.createAdLoader(adTag, adParams, RewardPopupActivity.this);

        if (adLoader == null) {
            finish();
            return;
        }

        adLoader.show(container, new AdLoader.AdCoreListener() {
            @Override
            public void onAdShow() {
                // The countdown restarts with the close control now visible, so the user waits
                // about three more seconds after the ad appears.
                showCloseButton();
                adShown = true;
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String message) {
                // The close control becomes visible here but stays disabled until the running
                // countdown finishes.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });

        // The close control starts out invisible, and the timer still enables it after about four
        // seconds if no callback arrives.
        startCloseCountdown();
    }

    private void startCloseCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        startCountDown(3).start();
    }

    public void showCloseButton() {
        // startCountDown overwrites the countDownTimer field, so the earlier timer must be
        // cancelled here, or both would keep updating the same views.
        if (countDownTimer != null) countDownTimer.cancel();
        closeLayout.setVisibility(View.VISIBLE);
        startCountDown(3).start();
    }

    private CountDownTimer startCountDown(int countDown) {
        closeLayout.setEnabled(false);

        // For example, a countdown of 3 gives (3 + 1) * 1000 = 4000 ms. Any value of zero or less
        // falls back to the same 4000 ms.
        long duration = countDown > 0 ? (countDown + 1L) * 1000 : 4000L;

        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies to millisUntilFinished before the division, so a value such as
                // 3990 shows as 3. The digits run 3, 2, 1, and onFinish enables the control if no
                // tick reaches zero.
                int seconds = (int) millisUntilFinished / 1000;
                if (seconds > 0) {
                    countText.setText(seconds + "");
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };

        return countDownTimer;
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops pending ticks from touching views after the activity is destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    // Closes right away if the ad never showed; otherwise only reads the container's position.
    private void closeAd() {
        if (!adShown) {
            finish();
        } else {
            try {
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
                // ignore
            }
        }
    }

}
