package span;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Marks a keyword of a tip with its own text colour on a background colour.
 */
public class TwoColorSpan extends CharacterStyle implements UpdateAppearance {
    private final int textColor;
    private final int backgroundColor;

    public TwoColorSpan(int textColor, int backgroundColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(textColor);
        paint.bgColor = backgroundColor;
    }
}
