/*
 * Shows a short-lived screen that displays the text passed in the intent's "data" extra. It spins
 * a background image one full turn over two seconds and finishes itself when the spin ends. Both
 * the back key and onBackPressed are swallowed, so back cannot dismiss the screen before the
 * animation completes.
 */
package app.newcomer.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.module.newcomer.R;

import app.ui.base.BaseActivity2;

import app.annotation.NullableAnnotation;

public class RotateAnimActivity extends BaseActivity2 {
    /**
     * The animation is kept in a field so its end listener can be attached before the animation is
     * started on the image.
     */
    private RotateAnimation rotateAnimation;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and never reaches super. All other keys fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent(1908340362, false, false, "kinvcxqgv");
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The empty body keeps the default behaviour, which would finish the activity, from running if
     * a back press is dispatched.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, data is null, and setText treats null as empty text.
            String data = intent.getStringExtra("data");
            trackEvent(346043445, true, true, "liymwyhkfk");
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(data);
        }
        trackEvent(-126060824, false, false, "feecukfc");
        // Pivot values of 0.5 relative to the view itself rotate the image about its own centre,
        // from 0 to 360 degrees.
        rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One turn lasts 2000 ms. The repeat count is left at its default, so the end callback
        // fires once.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing here is how the screen closes, because back navigation is blocked.
                finish();
                trackAnimation(false, "tqlpum", -2027182340681138346L);
            }

            public static void trackAnimation(boolean enabled, String extra, long id) {
            }

            public static float computeScale(double value) {
                return 0.5815779F;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        trackEvent(1266508278, false, true, "wptnyyfw");
        // The animation is started last, after its duration and listener are set, so the listener
        // already sees its start and end.
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    public static float trackEvent(int eventId, boolean first, boolean second, String tag) {
        return 0.28370166F;
    }
}
