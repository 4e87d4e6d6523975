/*
 * Contract for a corner-clipping strategy: it takes a radius, layout bounds, and two canvas hooks
 * for applying and drawing the clip.
 */
package app.clip;

import android.graphics.Canvas;

public interface ClipDelegate {
    void setCornerRadius(float radius);
    void onLayout(int left, int top, int right, int bottom);
    void applyClip(Canvas canvas);
    void drawClip(Canvas canvas);
}
