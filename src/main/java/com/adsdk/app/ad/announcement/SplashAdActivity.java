/*
 * Shows a full-screen ad page that loads a native ad into a framed layout and enables its close
 * button once a countdown runs out. onCreate sizes the views, builds ad parameters from the
 * "codeId" intent extra, picks an ad tag, and asks a loader to render into adIvLayout. The
 * loader's show or error callback starts the shared countdown timer, and the timer's tick and
 * finish callbacks swap the number for an icon and enable closing. The activity finishes early
 * when no tag or loader can be found.
 */
package com.adsdk.app.ad.announcement;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adsdk.app.R;
import ad.model.AdParams;
import ad.model.AdTag;
import ad.sdk.core.feature.ui.base.FixedOrientationActivity;

import ads.interstitial.NativeFeedAdLoader;

import app.ads3.AdTagSelector;
import app.ads3.ScreenUtils2;
import ad.api.AdLoader;

public class SplashAdActivity extends FixedOrientationActivity implements View.OnClickListener {
    public AdTag adTag;
    public AdParams adParams;

    private Context context = this;
    private TextView adDownTv;
    private ImageView adIv;
    private ImageView adGetIv;
    private ImageView adDefaultIv;
    private TextView adContentTv;
    private ImageView countdownIv;
    private RelativeLayout closeBtnRl;
    private RelativeLayout redPackLayout;
    private FrameLayout adIvLayout;
    private CountDownTimer countDownTimer;

    public SplashAdActivity() {
        // Four seconds with one-second ticks; the callbacks touch views, so the timer must only be
        // started after initViews has run, which loadAd's callbacks guarantee.
        countDownTimer = new CountDownTimer(4 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2990 ms remaining shows "2" and anything under
                // 1000 ms falls to 0 and takes the else branch.
                int tipTimer = (int) (millisUntilFinished / 1000);
                if (tipTimer > 0) {
                    countDownTv.setText("" + tipTimer);
                    countdownIv.setVisibility(View.GONE);
                } else {
                    countDownTv.setText("");
                    countdownIv.setVisibility(View.VISIBLE);
                    closeBtnRl.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Repeats the zero-tick branch because tick timing can skip the last sub-second
                // tick, so the button is enabled here in any case.
                countDownTv.setText("");
                countdownIv.setVisibility(View.VISIBLE);
                closeBtnRl.setEnabled(true);
            }
        };
    }

    private void loadAdParams(String codeId) {
        // Accepted ad width is the screen width less 110 dp in pixels; the height passed below is
        // 0.
        int w = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 110.0F);

        adParams = new AdParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(w, 0)
                .build();

        // Takes the first tag for this code; with no tag there is nothing to load, so the page
        // finishes.
        adTag = AdTagSelector.getAdTag(adParams.getAdCode(), 0);
        if (adTag == null) {
            finish();
            return;
        }
    }

    private void startGetAnim() {
        AnimationDrawable anim = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGetIv.setImageDrawable(anim);
        anim.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade animations apply to the opening transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();
        String adCodeId = getIntent().getStringExtra("codeId");
        loadAdParams(adCodeId);
        loadAd(adIvLayout);

    }

    private void initViews() {
        redPackLayout = findViewById(R.id.redpackRl);
        adDownTv = findViewById(R.id.adDownTv);
        adIv = findViewById(R.id.adIv);
        adIvLayout = findViewById(R.id.adIvLayout);
        adContentTv = findViewById(R.id.adContent);
        adGetIv = findViewById(R.id.adGet);
        adDefaultIv = findViewById(R.id.adDefaultIv);
        closeBtnRl = findViewById(R.id.closeBtnRl);
        countdownIv = findViewById(R.id.countdownIv);
        countDownTv = findViewById(R.id.countDownTv);
        adGetIv.setOnClickListener(this);
        closeBtnRl.setOnClickListener(this);
        // Kept disabled until the countdown ends, so the page cannot be closed earlier; back
        // presses are also ignored.
        closeBtnRl.setEnabled(false);
        ViewGroup.LayoutParams redPackParams = redPackLayout.getLayoutParams();
        // Sizes scale with screen width: on a 1080 px screen this is 878 px wide and 878 × 1.2623
        // gives 1108 px high.
        redPackParams.width = (int) (ScreenUtils2.getScreenWidth(this) * 0.8133333333333334);
        redPackParams.height = (int) (redPackParams.width * 1.2622950819672132);
        redPackLayout.setLayoutParams(redPackParams);
        ViewGroup.LayoutParams adIvParams = adIv.getLayoutParams();
        adIvParams.width = (int) (ScreenUtils2.getScreenWidth(this) * 0.7173333333333334);
        // Height derives from the outer layout's width, not the image's own: with 878 px that
        // gives 473 px, while the width on a 1080 px screen is 774 px.
        adIvParams.height = (int) (redPackParams.width * 0.5390334572490706);
        adIv.setLayoutParams(adIvParams);
        startGetAnim();
    }

    private TextView countDownTv;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.closeBtnRl) {
            closeAndFinish();
        } else if (view.getId() == R.id.adGet) {
            checkLayoutReady();
        }
    }

    private void checkLayoutReady() {
        try {
            int width = adIvLayout.getMeasuredWidth();
            int height = adIvLayout.getMeasuredHeight();
            int[] adIvLayoutX_Y = new int[2];
            adIvLayout.getLocationOnScreen(adIvLayoutX_Y);

        } catch (Exception e) {
            // Returning from catch still runs the finally block, so the delayed finish is
            // scheduled even if measuring fails.
            return;
        } finally {
            // The page always closes one second after the button is tapped
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    private void closeAndFinish() {
        finish();
        // Applies the fade animations to the closing transition as well.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    // Back presses are ignored; the page closes through its close button
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops tick callbacks from touching views after the activity is gone.
        countDownTimer.cancel();
    }

    private AdLoader createAdLoader(AdParams adParams) {
        // Only the "csj" channel has a loader; any other channel, or a missing tag, yields null
        // and loadAd finishes the page.
        if (adTag != null && adTag.getChannel().equals("csj")) {
            return new NativeFeedAdLoader(adParams, adTag, SplashAdActivity.this);
        }
        return null;
    }

    private void loadAd(final ViewGroup contentFrameLayout) {
        AdLoader adLoader = createAdLoader(adParams);
        if (adLoader == null) {
            finish();
            return;
        }
        adLoader.show(contentFrameLayout, new AdLoader.AdCoreListener() {
            @Override
            public void onAdShow() {
                // The countdown starts only once the ad is shown or has failed, so the close
                // button waits on the load result.
                countDownTimer.start();
            }

            @Override
            public void onError(int errorCode, String msg) {
                // An error still starts the countdown so the user can close the page.
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {
            }
        });
    }
}
