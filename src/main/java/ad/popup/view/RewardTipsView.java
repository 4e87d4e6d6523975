/*
 * Draws a fixed 246x67dp banner: a translucent black rounded background, rows of digit bitmaps as
 * a pattern, an optional left icon, and white tip text wrapped over several lines. The constructor
 * loads every bitmap once and builds four rows in bitmapRows. onDraw lays those rows out on each
 * frame and reads the tip text from the ad config at draw time, falling back to a built-in
 * sentence when it is empty. Rows 0 and 1 are shuffled copies of the digit set. Rows 2 and 3 come
 * from the digits of the current model id when one exists.
 */
package ad.popup.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ad.R;

import ad.model.AdConfigs;

import ad.init.AdSdkManager;

import app.ads3.PromoRouter;
import app.ads3.ScreenUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RewardTipsView extends View {
    /**
     * The largest width and height among the loaded digit bitmaps; onDraw uses the height to space
     * the rows vertically.
     */
    private int maxBitmapWidth, maxBitmapHeight;
    private final List<List<Bitmap>> bitmapRows = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect dstRect = new Rect();
    private final Rect textBounds = new Rect();
    private final TextPaint textPaint = new TextPaint();
    private final int cornerRadius;
    private Bitmap closeIcon;

    public RewardTipsView(Context context) {
        this(context, null);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // 圆角50dp
        cornerRadius = ScreenUtils2.dpToPx(context, 50);
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        // 左侧提示图标
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        // If the drawable is not a BitmapDrawable, closeIcon stays null, and onDraw then skips the
        // icon and gives the text the full view width.
        if (drawable instanceof BitmapDrawable) {
            closeIcon = ((BitmapDrawable) drawable).getBitmap();
        }
        paint.setStyle(Paint.Style.FILL);
        // 数字图片
        Drawable[] sources = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9)
        };
        List<Bitmap> list = new ArrayList<>();
        // Drawables that are not bitmaps are skipped, so the list can hold fewer than ten entries.
        for (Drawable drawable1 : sources) {
            if (drawable1 instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable1).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                list.add(bitmap);
            }
        }
        // Appending the list to itself twice makes four copies: 10 bitmaps become 20, then 40.
        list.addAll(list);
        list.addAll(list);
        Collections.shuffle(list);
        bitmapRows.add(list);
        // A separate copy, so that shuffling row 1 does not reorder row 0.
        List<Bitmap> copyList = new ArrayList<>(list);
        Collections.shuffle(copyList);
        bitmapRows.add(copyList);
        String modelId = PromoRouter.getCurrentModelId();
        // With a null or empty id, copyList is still row 1's list, so row 2 is the same object as
        // row 1 and row 3 is a reshuffled copy of it.
        if (!TextUtils.isEmpty(modelId)) {
            copyList = new ArrayList<>();
            for (int i = 0; i < modelId.length(); i++) {
                char c = modelId.charAt(i);
                try {
                    // Each character indexes the digit array, so "507" picks the bitmaps for 5, 0
                    // and 7. A non-digit character makes parseInt throw, and that character is
                    // skipped.
                    Drawable drawable1 = sources[Integer.parseInt(String.valueOf(c))];
                    if (drawable1 instanceof BitmapDrawable) {
                        copyList.add(((BitmapDrawable) drawable1).getBitmap());
                    }
                } catch (Exception e) {
                    // 非数字字符跳过
                }
            }
        }
        bitmapRows.add(copyList);
        copyList = new ArrayList<>(copyList);
        Collections.shuffle(copyList);
        bitmapRows.add(copyList);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 246x67
        setMeasuredDimension(ScreenUtils2.dpToPx(getContext(), 246), ScreenUtils2.dpToPx(getContext(), 67));
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor("#CC000000"));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        paint.setColor(Color.parseColor("#FF3F3F3F"));
        int startX = ScreenUtils2.dpToPx(getContext(), 25);
        int startY = 0;
        int nextX = 0;
        for (int i = 0; i < bitmapRows.size(); i++) {
            List<Bitmap> bitmapList = bitmapRows.get(i);
            int rowStartX = startX;
            if (i == 1 || i == 2) {
                // Rows 1 and 2 each step down by the spare height split in two plus one bitmap
                // height. With a height of 200px and bitmaps 40px tall, row 1 sits at y=80 and row
                // 2 at y=160; row 3 keeps row 2's y.
                startY = (getHeight() - maxBitmapHeight * 3) / 2 + maxBitmapHeight + startY;
                rowStartX = i == 1 ? 10 : startX;
                nextX = 0;
            }
            int patternX = rowStartX + nextX;
            for (Bitmap bitmap : bitmapList) {
                // Only the left edge is checked against the width minus twice the row inset, so
                // the last bitmap drawn may extend past that limit.
                if (patternX > getWidth() - rowStartX * 2) {
                    // 避免继续循环
                    break;
                }
                dstRect.set(patternX, startY, patternX + bitmap.getWidth(), startY + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, dstRect, null);
                patternX += bitmap.getWidth();
            }
            // Only rows 1 and 2 reset nextX, so row 3 starts at startX plus the accumulated end of
            // row 2.
            nextX += patternX;
        }
        int textX = (getWidth() - textBounds.width()) / 2;
        int availableWidth = getWidth();
        if (closeIcon != null){
            canvas.drawBitmap(closeIcon, 30, (getHeight() - closeIcon.getHeight()) / 2f, null);
            // The icon is drawn at x=30, so text starting 50px past the icon width leaves a 20px
            // gap. The wrap width loses the icon width plus 100px: a 738px view with a 60px icon
            // wraps text at 578px.
            textX = closeIcon.getWidth() + 50;
            availableWidth = availableWidth - (closeIcon.getWidth() + 50 * 2);
        }
        canvas.save();
        AdConfigs.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // Read on every draw, so a changed config shows up on the next invalidate.
        String rewardTips = adConfig == null ? null : adConfig.getTemplate().getRewardVideoTips();
        if (TextUtils.isEmpty(rewardTips)) {
            rewardTips = "请不要提前跳过，播放完整视频才可获得奖励哦";
        }
        // 动态多行绘制
        StaticLayout staticLayout = StaticLayout.Builder.obtain(rewardTips, 0, rewardTips.length(), textPaint, availableWidth).build();
        // Centers the whole wrapped block vertically, whatever number of lines the text took.
        canvas.translate(textX, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        // Undoes the translate, so later drawing on this canvas is not offset.
        canvas.restore();
    }
}
