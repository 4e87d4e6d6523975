/*
 * Draws a row of rounded bars, one per page, and fills the bar at currentIndex with the select
 * color and the rest with the unselect color. Sizes and colors come from XML attributes with dp
 * defaults, the width is measured from the bar count, and the height follows the parent's spec but
 * is at least one bar high. The public pageCount and currentIndex are read directly by onMeasure
 * and onDraw; updateVisibility clamps the index and hides the view when there are fewer than two
 * pages.
 */
package app.pub.identify.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import pub.identify.module.R;

public class IndicatorView extends View {

    private int itemMargin;
    private int selectColor;
    private int unselectColor;
    private int itemWidth;
    private int itemHeight;

    /**
     * Plain public fields: onMeasure, onDraw and updateVisibility read them as they are, with
     * nothing else reacting to a write.
     */
    public  int pageCount;
    public  int currentIndex;

    private Paint selectPaint;
    private Paint unselectPaint;
    private RectF itemRect;
    private int measuredWidth;
    private int measuredHeight;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageCount = 0;
        currentIndex = 0;

        // Attributes must be read before initPaints, because the paints take their colors from the
        // fields read here.
        readAttributes(context, attrs);

        initPaints();
    }

    private void initPaints() {
        unselectPaint = new Paint();
        unselectPaint. setStyle(Paint.Style. FILL);
        unselectPaint. setAntiAlias(true);
        unselectPaint. setColor(unselectColor);

        selectPaint = new Paint();
        selectPaint. setStyle(Paint.Style. FILL);
        selectPaint. setAntiAlias(true);
        selectPaint. setColor(selectColor);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_IndicatorView);
        if (ta != null) {
            // Defaults are 8 dp between bars, 16 dp bar width and 4 dp bar height, converted to
            // pixels.
            itemMargin = ta.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8f));// 间距
            selectColor = ta.getColor(R. styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(R.color. pub_identify_ff258eff));
            unselectColor = ta.getColor(R. styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(R.color. pub_identify_ffd8d8d8));
            itemWidth = ta.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16f));// 宽
            itemHeight = ta.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4f));// 高
            ta.recycle();
        }

        itemRect = new RectF();

        // Runs while pageCount is still 0, so a new indicator starts hidden.
        updateVisibility();
    }


    @Override
    public void onDraw(Canvas canvas) {
        for (int index = 0; index < pageCount; index++) {
            // Bar i starts at i times (width + margin); with 16 and 8, bar 2 spans 48 to 64.
            itemRect.left = index * itemWidth + index * itemMargin;
            itemRect.right = itemRect.left + itemWidth;
            itemRect. top = 0;
            itemRect.bottom = measuredHeight;

            Paint paint = index == currentIndex ? selectPaint : unselectPaint;
            // Each bar fills the full measured height with 2 dp corners.
            canvas.drawRoundRect(itemRect, SizeUtils.dp2px(2f), SizeUtils.dp2px(2f), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // For example, 3 pages with defaults give 3 × 16 + 2 × 8 = 64 dp of width.
        measuredWidth = itemWidth * pageCount + (pageCount - 1) * itemMargin;
        // A spec of size 0, as in an unspecified measure, still yields one bar's height.
        measuredHeight = Math.max(measuredHeight, itemHeight);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * 更新显示/隐藏状态
     */
    public void updateVisibility() {
        // An index beyond the last page is moved onto it; with 0 pages it becomes -1, so no bar is
        // drawn selected.
        if (currentIndex >= pageCount) {
            currentIndex = pageCount - 1;
        }

        // A single page or none hides the indicator, since there is nothing to switch between.
        if (pageCount <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }
}
