/*
 * Sizes a coin icon to the font in getSize and centres it in the line in draw; the bounds set in
 * getSize are the ones draw centres.
 */
package span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * A coin icon standing in for one character of a text, scaled to the text size and centred on the
 * line.
 */
public class CoinSpan extends ImageSpan {

    public CoinSpan(Context context, int drawableRes) {
        super(context, drawableRes);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // The icon is a square whose side is the ascent-to-descent height, e.g. ascent -22 and
        // descent 6 give 28 px.
        int size = metrics.descent - metrics.ascent;
        getDrawable().setBounds(0, 0, size, size);
        // Copying the paint's own metrics into fm keeps the line as tall as plain text, so the
        // icon does not enlarge it; fm is null when only the width is asked for.
        if (fm != null) {
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        return size;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Centres the square in the whole line box, e.g. top 0, bottom 40 and height 28 place it
        // at 6.
        float transY = top + (bottom - top - drawable.getBounds().height()) / 2f;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
