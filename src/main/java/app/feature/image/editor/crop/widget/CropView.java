/*
 * Draws a dimmed overlay over the whole view with a clear crop frame and white corner brackets,
 * and lets the user resize the frame by dragging a corner or move it by dragging near it.
 * onTouchEvent first calls onTouchDown. On a press, onTouchDown picks the corner near the touch;
 * on a move, it resizes through onTouchMove and setFrameBounds. Touches that grab no corner but
 * land near the frame go to a GestureDetector, whose scroll callback shifts the frame through
 * moveFrameBy. Both paths keep the shared frameRect inside the padding inset, redraw, and report
 * it to the listener.
 */
package app.feature.image.editor.crop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.core.DensityUtil;

public class CropView extends View {

    private static final String TAG = CropView.class.getSimpleName();

    private static final int CORNER_TOP_LEFT = 1;
    private static final int CORNER_TOP_RIGHT = 2;
    private static final int CORNER_BOTTOM_RIGHT = 3;
    private static final int CORNER_BOTTOM_LEFT = 4;


    public interface OnFrameChangeListener {
        void onFrameChanged(RectF frameRect);
    }

    private OnFrameChangeListener frameListener;
    private GestureDetector gestureDetector;
    private Matrix matrix;

    /**
     * Scratch array for Matrix.getValues; index 2 is the x translation and index 5 the y
     * translation.
     */
    private float[] matrixValues;


    /**
     * The crop rectangle in view pixels; the listener gets this same instance, so it sees later
     * changes to it.
     */
    private RectF frameRect;
    /**
     * One of the CORNER_ values while a corner is dragged, or -1, in which case ACTION_MOVE
     * resizes nothing.
     */
    private int activeCorner;


    /**
     * Inset in raw pixels, not dp, which bounds every frame edge in setFrameBounds and
     * moveFrameBy.
     */
    public int padding;

    public int cornerLength;

    public int cornerStrokeWidth;

    private int overlayColor;



    private Paint cornerPaint;
    private Paint clearPaint;

    /**
     * Reused hit square for corner tests, so a press allocates nothing.
     */
    private RectF touchRect;

    public CropView(Context context) {
        super(context);
        init();
    }


    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {

        gestureDetector = new GestureDetector(getContext(), gestureListener);

        matrixValues = new float[9];


        activeCorner = -1;
        padding = 20;

        cornerLength = DensityUtil.dp2px(18);
        cornerStrokeWidth = DensityUtil.dp2px(3);

        overlayColor = Color.argb(180, 0, 0, 0);
        // The software layer gives the view its own bitmap, so clearPaint's CLEAR mode erases only
        // the overlay drawn into that layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        // drawCorners replaces this width with cornerStrokeWidth on every draw.
        cornerPaint.setStrokeWidth(6.0f);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        touchRect = new RectF();
        frameRect = new RectF();
    }


    private void notifyFrameChanged() {
        if (frameListener != null) {
            frameListener.onFrameChanged(frameRect);
        }
    }

    /**
     * With cornerLength 54 px the frame cannot shrink below 129.6 px on either axis.
     */
    private float getMinimumFrameWidth() {
        return 2.4f * cornerLength;
    }

    private float getMinimumFrameHeight() {
        return 2.4f * cornerLength;
    }

    /**
     * An axis whose new extent would fall below the minimum keeps its current edges, so dragging a
     * corner past the limit freezes that axis rather than inverting the frame. For example, with
     * top 100, bottom 300 and minimum 129.6, dragging top to 200 leaves height 100, so top stays
     * at 100. Each edge is then clamped to the padding inset.
     */
    private void setFrameBounds(float left, float top, float right, float bottom) {
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }
        left = Math.max(padding, left);
        top = Math.max(padding, top);
        right = Math.min(getWidth() - padding, right);
        bottom = Math.min(getHeight() - padding, bottom);
        frameRect.set(left, top, right, bottom);
        invalidate();
        notifyFrameChanged();
    }


    /**
     * Every size change rebuilds the frame from its defaults, discarding what the user adjusted.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutFrame(w, h);
    }

    /**
     * Right and bottom mirror left and top, so the frame is centred. Without a matrix, a 1080x1920
     * view gives 129, 96, 951, 1824. This method neither redraws nor notifies the listener.
     */
    public void layoutFrame(int w, int h) {
        frameRect.left = (int) (0.12 * w);
        frameRect.top = (int) (0.05 * h);
        // On each axis whose translation is not negative, the translation plus padding replaces
        // the percentage inset. For example, an x translation of 40 gives left 60 and right w -
        // 60.
        if (matrix != null) {
            matrix.getValues(matrixValues);
            int left = (int) matrixValues[2];
            int top = (int) matrixValues[5] + padding;
            if (left + padding >= padding) {
                frameRect.left = (int) matrixValues[2] + padding;
            }
            if (top >= padding) {
                frameRect.top = (int) matrixValues[5] + padding;
            }
        }
        frameRect.right = w - frameRect.left;
        frameRect.bottom = h - frameRect.top;
    }


    /**
     * Each corner gets two strokes of cornerLength running along the edges. Horizontal strokes
     * start half a stroke width outside the corner, so they cover the end of the vertical stroke
     * and the bracket's outer corner is square.
     */
    private void drawCorners(Canvas canvas) {
        cornerPaint.setStrokeWidth(cornerStrokeWidth);


        drawCornerLine(canvas, frameRect.left - cornerStrokeWidth / 2, frameRect.top, cornerLength, 0);
        drawCornerLine(canvas, frameRect.left, frameRect.top, 0, cornerLength);


        drawCornerLine(canvas, frameRect.right + cornerStrokeWidth / 2, frameRect.top, -cornerLength, 0);
        drawCornerLine(canvas, frameRect.right, frameRect.top, 0, cornerLength);


        drawCornerLine(canvas, frameRect.right, frameRect.bottom, 0, -cornerLength);
        drawCornerLine(canvas, frameRect.right + cornerStrokeWidth / 2, frameRect.bottom, -cornerLength, 0);

        drawCornerLine(canvas, frameRect.left - cornerStrokeWidth / 2, frameRect.bottom, cornerLength, 0);
        drawCornerLine(canvas, frameRect.left, frameRect.bottom, 0, -cornerLength);
    }


    private void drawCornerLine(Canvas canvas, float startX, float startY, int deltaX, int deltaY) {
        canvas.drawLine(startX, startY, startX + deltaX, startY + deltaY, cornerPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }


    /**
     * Paints the translucent overlay over the whole view, erases the frame so that area shows
     * through, and then draws the brackets on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);
        canvas.drawRect(frameRect, clearPaint);


        drawCorners(canvas);

    }

    /**
     * Handles every action, not only the press. Returns true only when a corner was picked or
     * moved, which tells onTouchEvent not to drag the whole frame.
     */
    private boolean onTouchDown(MotionEvent event) {
        boolean preOperated = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The hit square reaches cornerLength on each side of the touch. Corners are
                // tested top-left, top-right, bottom-right, bottom-left, and the first one inside
                // wins.
                int i = cornerLength;
                touchRect.set(event.getX() - i, event.getY() - i, event.getX() + i, event.getY() + i);

                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    activeCorner = CORNER_TOP_LEFT;
                    preOperated = true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    activeCorner = CORNER_TOP_RIGHT;
                    preOperated = true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    activeCorner = CORNER_BOTTOM_RIGHT;
                    preOperated = true;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    activeCorner = CORNER_BOTTOM_LEFT;
                    preOperated = true;
                }


                break;
            case MotionEvent.ACTION_MOVE:


                preOperated = onTouchMove(event);


                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activeCorner = -1;
                break;
        }
        return preOperated;
    }


    /**
     * Moves only the grabbed corner to the touch point and keeps the two opposite edges;
     * setFrameBounds then applies the size and inset limits.
     */
    private boolean onTouchMove(MotionEvent event) {
        switch (activeCorner) {
            case CORNER_TOP_LEFT:
                setFrameBounds(event.getX(), event.getY(), this.frameRect.right, frameRect.bottom);
                return true;
            case CORNER_TOP_RIGHT:
                setFrameBounds(this.frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;
            case CORNER_BOTTOM_RIGHT:
                setFrameBounds(this.frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            case CORNER_BOTTOM_LEFT:
                setFrameBounds(event.getX(), this.frameRect.top, frameRect.right, event.getY());
                return true;
            default:
                break;
        }
        return false;
    }


    /**
     * onScroll distances are previous minus current position, so a finger moving right yields a
     * negative dx, which is why moveFrameBy offsets by -dx.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            moveFrameBy(dx, dy);
            return true;
        }
    };

    /**
     * Shortens the step so the frame stops at the inset while keeping its size. For example, with
     * left 30, padding 20 and dx 15, left would land at 15, so dx becomes 10 and left stops at 20.
     */
    private void moveFrameBy(float dx, float dy) {
        if (dx > 0) {
            if (frameRect.left - dx < padding) {
                dx = frameRect.left - padding;
            }
        } else {
            if (frameRect.right - dx > getWidth() - padding) {
                dx = frameRect.right - getWidth() + padding;
            }
        }
        if (dy > 0) {
            if (frameRect.top - dy < padding) {
                dy = frameRect.top - padding;
            }
        } else {
            if (frameRect.bottom - dy > getHeight() - padding) {
                dy = frameRect.bottom - getHeight() + padding;
            }
        }
        frameRect.offset(-dx, -dy);
        invalidate();
        notifyFrameChanged();

    }


    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        this.frameListener = listener;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean result = onTouchDown(event);


        // Touches close to the frame that don't grab a corner drag the whole frame.
        int fuzzy = 60;
        RectF inflatedRect = new RectF(
                frameRect.left - fuzzy,
                frameRect.top - fuzzy,
                frameRect.right + fuzzy,
                frameRect.bottom + fuzzy);
        // A press within 60 px of the frame is consumed, so the moves that follow keep arriving. A
        // press farther out returns false, and by Android's touch dispatch the rest of that
        // gesture then bypasses this view.
        if (!result && inflatedRect.contains(event.getX(), event.getY())) {
            gestureDetector.onTouchEvent(event);
            return true;
        }

        return result;
    }

    /**
     * Builds a new Rect on each call, truncating each float edge to an int.
     */
    public Rect getFrameRect() {
        Rect rect = new Rect();
        rect.left = (int) frameRect.left;
        rect.top = (int) frameRect.top;
        rect.right = (int) frameRect.right;
        rect.bottom = (int) frameRect.bottom;
        return rect;
    }

    /**
     * Recomputes the frame from the measured size, which is 0 by 0 before the first measure, and
     * does not notify the listener.
     */
    public void setData(Matrix matrix) {
        this.matrix = matrix;
        layoutFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }
}
