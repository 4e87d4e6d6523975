/*
 * Shows a sample image card with a try text, a description text, a pointer triangle and a close
 * button, and can collapse it with one animation. startAnimation runs all of these together for
 * 750 ms at constant speed: a slide to the right, a cross-fade from the try text to the
 * description, a shrink of the image from 123dp to 67dp wide, and a shrink of the close button's
 * top and right margins to zero. When the animation ends, the card counts as dismissed, hides the
 * triangle and tells the listener. reset puts every value back so the animation can run again.
 */
package app.scan.identify.ui.count.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.scan.identify.R;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SampleView extends FrameLayout {

    /**
     * Callbacks to the host; every call site checks for a null listener, so setting one is
     * optional.
     */
    public interface SampleListener {
        void close();

        void onDismissed();

        void onSampleClick();
    }

    /**
     * Set when the collapse animation ends; blocks further startAnimation calls until reset clears
     * it.
     */
    private boolean dismissed;
    private ImageView sampleImage;
    private ImageView closeButton;
    private TextView tryText;
    private TextView descText;
    private LinearLayout imageContainer;
    private ImageView triangleView;
    /**
     * Horizontal distance in pixels of the last slide, 0 until startAnimation first runs.
     */
    private int diff;

    private AnimatorSet animatorSet;
    private SampleListener listener;
    /**
     * Image resource last accepted by setSampleImg, or the built-in sample by default.
     */
    private int resId;

    public SampleView(@NonNull @ApiNonNull Context context) {
        this(context, null);
    }

    public SampleView(@NonNull @ApiNonNull Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleView(@NonNull @ApiNonNull Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dismissed = false;
        resId = R.drawable.pub_identify_4_sample_rebar;
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_count_sample, this, true);
        initView();
    }

    private void initView() {
        findViews();
        bindClicks();
    }

    private void findViews() {
        sampleImage = findViewById(R.id.iv_sample);

        closeButton = findViewById(R.id.iv_close);
        tryText = findViewById(R.id.tv_try);
        descText = findViewById(R.id.tv_desc);
        triangleView = findViewById(R.id.iv_triangle);

        imageContainer = findViewById(R.id.ll_img);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::closeSample);
        // Taps anywhere on the card send a statistics event and then reach onSampleClick; the
        // close button has its own handler that calls close.
        QfqFunctionUtil.setClickEvent(this, this::onSampleClicked);
    }

    private void onSampleClicked() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "clickPic")
                .send();
        if (listener != null) {
            listener.onSampleClick();
        }
    }

    private void closeSample() {
        if (listener != null) {
            listener.close();
        }
    }

    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }


    public void setListener(SampleListener listener) {
        this.listener = listener;
    }


    public void setSampleImg(int src) {
        // 0 is never a valid resource id, so it leaves both the image and resId unchanged.
        if (src == 0) {
            return;
        }
        try {
            // resId is stored before the image is set, so it changes even if setImageResource
            // throws.
            resId = src;
            sampleImage.setImageResource(src);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startAnimation() {
        // A hidden view, an animation already in progress, or a card already collapsed each make
        // this call a no-op.
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (animatorSet != null && animatorSet.isRunning()) {

            return;
        }
        if (dismissed) {
            return;
        }
        ConstraintLayout.LayoutParams imageContainerLayoutParams = (ConstraintLayout.LayoutParams) imageContainer.getLayoutParams();
        int imgwrapW = imageContainerLayoutParams.leftMargin + imageContainerLayoutParams.rightMargin + imageContainer.getPaddingLeft() + imageContainer.getPaddingRight();
        // Example at density 3 on a 1080 px screen, with 60 px of container margins plus padding:
        // 540 - (60 + 201) / 2 = 409.5, truncated to 409, minus 27 gives diff = 382.
        diff = (int) (ScreenUtils.getScreenWidth() / 2f - (imgwrapW + SizeUtils.dp2px(67)) / 2f) - SizeUtils.dp2px(9);
        ObjectAnimator translate = ObjectAnimator.ofFloat(this, "translationX", 0, diff);

        ObjectAnimator alphaTry = ObjectAnimator.ofFloat(tryText, "alpha", 1f, 0);
        ObjectAnimator alphaDesc = ObjectAnimator.ofFloat(descText, "alpha", 0, 1f);
        ValueAnimator widthAnimation = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        widthAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (sampleImage != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    layoutParams.width = value;
                    sampleImage.setLayoutParams(layoutParams);
                }
            }
        });

        ConstraintLayout.LayoutParams closebtnLayoutParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        // These margins are captured once at the start; the listener scales them from these values
        // down to 0 as the animated percent falls from 1 to 0.
        int top = closebtnLayoutParams.topMargin;
        int right = closebtnLayoutParams.rightMargin;

        ValueAnimator closeJustify = ValueAnimator.ofFloat(1f, 0f);
        closeJustify.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float currentPercent = (float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams closebtnLayoutParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
                closebtnLayoutParams.topMargin = (int) (top * currentPercent);
                closebtnLayoutParams.rightMargin = (int) (right * currentPercent);
                closeButton.setLayoutParams(closebtnLayoutParams);
            }
        });

        animatorSet = new AnimatorSet();
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());

        animatorSet.playTogether(alphaTry, alphaDesc, widthAnimation, translate, closeJustify);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only reached when the animation runs to its end, because reset removes this
                // listener before cancelling.
                dismissed = true;
                if (triangleView != null) {
                    triangleView.setVisibility(INVISIBLE);
                }
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });

        animatorSet.start();
    }

    public void reset() {
        clearAnimation();
        if (animatorSet != null) {
            // Listeners are removed first because cancelling an AnimatorSet also calls
            // onAnimationEnd, which would otherwise mark the card dismissed and call onDismissed.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        tryText.setAlpha(1);
        descText.setAlpha(0f);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(layoutParams);
        ConstraintLayout.LayoutParams closebtnLayoutParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        // The close margins return to fixed 20dp values, not to the values captured when the
        // animation started.
        closebtnLayoutParams.topMargin = SizeUtils.dp2px(20);
        closebtnLayoutParams.rightMargin = SizeUtils.dp2px(20);
        closeButton.setLayoutParams(closebtnLayoutParams);
        setTranslationX(0);
        triangleView.setVisibility(VISIBLE);
        dismissed = false;
    }
}
