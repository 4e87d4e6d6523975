package ad.popup.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * Counts a number up from zero to its value over the set duration, between a fixed prefix and
 * postfix (for example "+" 0..50 " 金币"). The number keeps the decimals it was given.
 */
public class NumberTextView extends AppCompatTextView {

    private long duration = 1000;
    private String prefixString = "";
    private String postfixString = "";

    public NumberTextView(Context context) {
        this(context, null);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString == null ? "" : prefixString;
    }

    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString == null ? "" : postfixString;
    }

    /**
     * Starts the count up to number; text that is not a number is shown as it is.
     */
    public void setNumberString(String number) {
        final BigDecimal target;
        try {
            target = new BigDecimal(number);
        } catch (NumberFormatException e) {
            setText(prefixString + number + postfixString);
            return;
        }
        final int scale = Math.max(target.scale(), 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            BigDecimal value = target.multiply(BigDecimal.valueOf((float) animation.getAnimatedValue()))
                    .setScale(scale, BigDecimal.ROUND_HALF_UP);
            setText(prefixString + value.toPlainString() + postfixString);
        });
        animator.start();
    }
}
