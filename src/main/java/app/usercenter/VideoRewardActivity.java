/*
 * Shows a short reward animation. The text passed in the "data" extra goes into the content view,
 * a background image turns through one full rotation in 2000 ms, and the screen finishes when the
 * rotation ends. onDestroy cancels the animation held in the field.
 */
package app.usercenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.R;
import app.core.StatusBarHelper;

public class VideoRewardActivity extends AppCompatActivity {
    /**
     * Kept as a field so onDestroy can cancel a rotation that is still running.
     */
    private RotateAnimation spinAnimation;

    @Override
    public void onDestroy() {
        RotateAnimation animation = this.spinAnimation;
        if (animation != null) {
            animation.cancel();
        }
        super.onDestroy();
        probeValue(true, -5810912, 0.16043258F, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        probeValue(true, 1604424005, 0.25577873F, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);

        Intent launchIntent = getIntent();
        getTag();
        // Without a launch Intent the content view keeps the text from the layout. A missing
        // "data" extra is passed to setText as null.
        if (launchIntent != null) {
            String data = launchIntent.getStringExtra("data");
            TextView contentText = this.findViewById(R.id.tv_content);
            contentText.setText(data);
        }

        getTag();
        // Rotates about the view's own centre, because both pivots are 0.5 relative to the view
        // itself.
        this.spinAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF,
                0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // Runs once, since no repeat is set, so the screen closes about two seconds after opening.
        this.spinAnimation.setDuration(2000L);
        this.spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing from the end callback ties the screen's lifetime to the single
                // rotation.
                VideoRewardActivity.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public static String stubString(int i, int i2) {
                return "qccehukue";
            }

            public static float stubFloat(long j, int i, int i2) {
                return 0.6758111F;
            }

            public static double stubDouble(float f, String str, String str2) {
                return 0.8374397720938334;
            }
        });
        probeValue(true, -176815823, 0.74673444F, false);
        View bg = findViewById(R.id.iv_anim_bg);
        bg.startAnimation(this.spinAnimation);
    }

    public static String getTag() {
        return "qgnsrdrtxe";
    }

    public static double probeValue(boolean z, int i, float f, boolean z2) {
        return 0.44493121668723323;
    }
}
