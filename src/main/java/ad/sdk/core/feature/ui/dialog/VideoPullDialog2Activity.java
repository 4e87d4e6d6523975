/*
 * Timed popup that cannot be dismissed by the user. It shows a PopupInfo from the launch intent:
 * two texts, a spinning ring and an optional gift image. It closes itself after adConfig.time
 * seconds, or 3 when that is not positive. If the model cannot be read, it closes immediately. The
 * Back button is ignored, so only the timer ends it.
 */
package ad.sdk.core.feature.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.sdk.core.R;
import app.ad.model.PopupInfo;

import app.ads.SafeHandler;

import app.ads3.ImageLoader;
import app.ads3.AppUtils2;

public class VideoPullDialog2Activity extends AppCompatActivity {

    private ImageView circleView;
    private ImageView giftView;
    private TextView titleView;
    private TextView tipView;
    private PopupInfo dialogModel;
    /**
     * Holds the delayed close; cleared in onDestroy.
     */
    private SafeHandler dismissTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        readDialogModel();
        // readDialogModel leaves this null when the extra is missing or of another type.
        if (dialogModel != null) {
            initViews();
            bindDialogContent();
            // For example, time 5 gives 5000 ms; time 0 or -2 falls back to 3, giving 3000 ms.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the endless rotation and drops the pending close so neither outlives the activity.
        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (dismissTimer != null) {
            dismissTimer.removeCallbacks(null);
            dismissTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
        //禁止返回按钮
    }

    private void bindDialogContent() {
        titleView.setText(dialogModel.text1);
        tipView.setText(dialogModel.text2);
        // Linear interpolation gives a steady spin: one turn every 3500 ms, repeated forever.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        anim.setInterpolator(interpolator);
        anim.setDuration(3500);
        anim.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(anim);
        if (dialogModel.icon != null) {
            // The image loads only for a non-empty URL. A load exception is printed and the popup
            // stays open.
            if (!AppUtils2.isEmptyString(dialogModel.icon.iconUrl)) {
                try {
                    ImageLoader.loadImage(this, giftView, dialogModel.icon.iconUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private void initViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftView = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleView = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipView = findViewById(R.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE keeps the tip's layout space, so the rest of the layout does not shift.
        if (AppUtils2.isAdTurnOn()) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.INVISIBLE);
        }
    }


    private void finishDialog() {
        finish();
        // Set after finish so the fade applies to the exit.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private void readDialogModel() {
        try {
            // Any exception, including a failed cast, is swallowed and leaves the model null.
            dialogModel = (PopupInfo) getIntent().getSerializableExtra("ext_pull_video_dialog_2_model");
        } catch (Exception e) {

        }
    }
}
