/*
 * Draws a full-screen step-by-step guide overlay that darkens everything except cut-out holes over
 * caller-supplied views, shows a highlighted hint text, and blocks touches outside those holes and
 * the next button. showIn adds the overlay to a parent and calls nextStep, which advances step,
 * requests a layout and refreshes the text. onLayout positions the text panel next to the current
 * hole and records the hit rectangles, which dispatchDraw and the touch handlers then use. Callers
 * must supply the target views through the setters before showIn, and the guide removes itself
 * after step 4 in ground mode or step 5 otherwise.
 */
package app.pub.identify.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import pub.identify.module.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 引导蒙板
 */
public class GuideView extends FrameLayout {
    /**
     * The group given to showIn; dismiss removes this overlay from it and does nothing while it is
     * null.
     */
    private ViewGroup parentGroup;
    private LinearLayout contentLayout; // 文案内容区域
    private TextView contentText, nextButton;
    /**
     * stepTwoView is cut out only at step 2, otherStepView at every other step except 1, and
     * aimView also from step 3 on; otherStepView also anchors the text panel at every step but 2.
     */
    private View stepTwoView, otherStepView, aimView; // 控制透明镂空区域
    /**
     * 0 until showIn, then 1 to 4 in ground mode or 1 to 5 otherwise, since nextStep dismisses the
     * overlay past the last step.
     */
    private int step;   //控制步骤
    /**
     * Selects the four-step guide when true and the five-step guide when false, and picks the
     * matching hint strings.
     */
    private boolean groundMode; // 地面模式

    /**
     * Used both to composite the off-screen layer and, with CLEAR set, to punch the holes, so its
     * xfermode must be null outside the hole drawing.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Window-coordinate hit areas filled in onLayout; touches inside any of them are passed
     * through instead of consumed, and a null rectangle never matches.
     */
    private Rect stepRect, aimRect, nextButtonRect;


    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must run before bindNextClick, because it assigns the nextButton the click handler
     * is bound to.
     */
    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        bindNextClick();
    }

    private void bindNextClick() {
        QfqFunctionUtil.setClickEvent(nextButton, () -> onNextClick());
    }

    private void initViews(Context context) {
        // Inflating with this as root attaches the layout's views as children of the overlay, so
        // the lookups below search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_guide, this);

        contentLayout = view.findViewById(R.id.ll_content);

        contentText = view.findViewById(R.id.tv_content);
        nextButton = view.findViewById(R.id.tv_next);
    }

    private void onNextClick() {
        nextStep();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawing into an off-screen layer lets the CLEAR mode below erase only the overlay's own
        // pixels, leaving the window content underneath visible through the holes.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), clearPaint, Canvas.ALL_SAVE_FLAG);
        // The children draw into the layer first, so the holes below cut through the overlay.
        super.dispatchDraw(canvas);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Step 1 cuts no hole, step 2 cuts one rounded rectangle, and every other step, 3 to 5 in
        // practice, cuts two plain rectangles.
        switch (step) {
            case 2:
                // 步骤2，镂空步骤二区域为圆角矩形
                Rect stepTwoRect = new Rect();
                stepTwoView.getGlobalVisibleRect(stepTwoRect);
                //指定用于绘制圆角矩形路径的矩形
                RectF rectF = new RectF(stepTwoRect);
                // The corner radius is 26 dp converted to pixels, so the rounded hole scales with
                // screen density.
                int cornerRadius = SizeUtils.dp2px(26);
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, clearPaint);
                break;
            case 1:
                break;
            // Rectangles from getGlobalVisibleRect are in window coordinates but are drawn on this
            // view's canvas, so the holes line up only when the overlay's top-left corner sits at
            // the window origin.
            default:
                // 镂空其它步骤区域和目标区域
                Rect rect = new Rect();
                otherStepView.getGlobalVisibleRect(rect);
                canvas.drawRect(rect, clearPaint);
                aimView.getGlobalVisibleRect(rect);
                canvas.drawRect(rect, clearPaint);
        }

        // The layer is composited with clearPaint at restore and at the next saveLayer; leaving
        // CLEAR on it would erase the whole overlay.
        clearPaint.setXfermode(null);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A touch inside the next button, step or aim rectangle gets the default result so it can
        // reach children; any other touch is intercepted, so children outside the holes never see
        // it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example, with nextButtonRect spanning x 100 to 300 and y 800 to 900, a press
                // at (150, 850) falls through to the default handling; edges count as inside.
                if (nextButtonRect != null && event.getX() >= nextButtonRect.left && event.getX() <= nextButtonRect.right
                        && event.getY() >= nextButtonRect.top && event.getY() <= nextButtonRect.bottom) {
                    //下一步响应点击事件
                    return super.onInterceptTouchEvent(event);
                }

                if (stepRect != null && event.getX() >= stepRect.left && event.getX() <= stepRect.right
                        && event.getY() >= stepRect.top && event.getY() <= stepRect.bottom) {
                    //步骤重点区域不拦截点击事件
                    return super.onInterceptTouchEvent(event);
                }

                if (aimRect != null && event.getX() >= aimRect.left && event.getX() <= aimRect.right
                        && event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                    //目标重点区域不拦截点击事件
                    return super.onInterceptTouchEvent(event);
                }

                // Returning true routes the rest of this gesture to onTouchEvent below, where it
                // is consumed.
                return true;
            case MotionEvent.ACTION_UP:

                if (nextButtonRect != null && event.getX() >= nextButtonRect.left && event.getX() <= nextButtonRect.right
                        && event.getY() >= nextButtonRect.top && event.getY() <= nextButtonRect.bottom) {
                    //下一步响应点击事件
                    return super.onInterceptTouchEvent(event);
                }

                if (stepRect != null && event.getX() >= stepRect.left && event.getX() <= stepRect.right
                        && event.getY() >= stepRect.top && event.getY() <= stepRect.bottom) {
                    //步骤重点区域不拦截点击事件
                    return super.onInterceptTouchEvent(event);
                }

                if (aimRect != null && event.getX() >= aimRect.left && event.getX() <= aimRect.right
                        && event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                    //目标重点区域不拦截点击事件
                    return super.onInterceptTouchEvent(event);
                }

                return true;
            default:
                // Cancel, pointer and any other actions are always intercepted.
                return true;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The rectangle filled here is also kept as stepRect, so the hit area matches the hole
        // drawn for the same step.
        Rect rect = new Rect();
        if (step == 2) {
            // At step 2 the text panel goes 100 pixels below stepTwoView, keeping its measured
            // height.
            stepTwoView.getGlobalVisibleRect(rect);
            //第2部时候引导人框布局在下方,向下偏移100
            contentLayout.setTop(rect.bottom + 100);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            // At other steps the panel ends 100 pixels above otherStepView, e.g. a view top of
            // 1500 and panel height 300 give bottom 1400 and top 1100.
            otherStepView.getGlobalVisibleRect(rect);
            //第其它步骤引导框在底部上方,向上偏移100
            contentLayout.setBottom(rect.top - 100);
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }

        // At step 1 no hole is drawn, so stepRect is not refreshed and keeps its earlier value,
        // null on a first showing.
        if (step != 1) {
            stepRect = rect;
        }

        // aimRect is refreshed only from step 3 on, matching the steps where the aim hole is
        // drawn; if aimView is null it stays an empty rectangle.
        if (step > 2) {
            if (aimRect == null) aimRect = new Rect();
            if (aimView != null) {
                aimView.getGlobalVisibleRect(aimRect);
            }
        }

        // Refreshed on every layout because the button's position can change as the panel moves.
        if (nextButtonRect == null) nextButtonRect = new Rect();
        nextButton.getGlobalVisibleRect(nextButtonRect);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches inside a pass-through rectangle get the default view handling instead of being
        // consumed; every other touch, including all moves and cancels, is consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (nextButtonRect != null && event.getX() >= nextButtonRect.left && event.getX() <= nextButtonRect.right
                        && event.getY() >= nextButtonRect.top && event.getY() <= nextButtonRect.bottom) {
                    //下一步响应点击事件
                    return super.onTouchEvent(event);
                }

                if (stepRect != null && event.getX() >= stepRect.left && event.getX() <= stepRect.right
                        && event.getY() >= stepRect.top && event.getY() <= stepRect.bottom) {
                    //步骤重点区域不拦截点击事件
                    return super.onTouchEvent(event);
                }

                if (aimRect != null && event.getX() >= aimRect.left && event.getX() <= aimRect.right
                        && event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                    //目标重点区域不拦截点击事件
                    return super.onTouchEvent(event);
                }

                // Falls through to the final return, so a press outside every rectangle is
                // consumed.
                break;
            case MotionEvent.ACTION_UP:
                if (nextButtonRect != null && event.getX() >= nextButtonRect.left && event.getX() <= nextButtonRect.right
                        && event.getY() >= nextButtonRect.top && event.getY() <= nextButtonRect.bottom) {
                    //下一步响应点击事件
                    return super.onTouchEvent(event);
                }

                if (stepRect != null && event.getX() >= stepRect.left && event.getX() <= stepRect.right
                        && event.getY() >= stepRect.top && event.getY() <= stepRect.bottom) {
                    //步骤重点区域不拦截点击事件
                    return super.onTouchEvent(event);
                }

                if (aimRect != null && event.getX() >= aimRect.left && event.getX() <= aimRect.right
                        && event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                    //目标重点区域不拦截点击事件
                    return super.onTouchEvent(event);
                }
        }
        // Consuming the event stops it from reaching views beneath the overlay.
        return true;
    }

    /**
     * Needed before step 3 is drawn, since the aim hole is taken from this view.
     */
    public void setAimView(View aimView) {
        this.aimView = aimView;
    }

    /**
     * 设置是否为地面模式
     *
     * @param groundMode
     */
    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
    }

    /**
     * Picks the hint and button text for the current step and colors one keyword with the
     * pub_identify_ffef2626 color; the span ends are index plus the keyword's length, so a missing
     * keyword leaves the text plain.
     */
    public void setGuideContent() {
        String content = null;
        SpannableString spannableString = null;
        String button = null;
        switch (step) {
            case 1:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_one);
                spannableString = new SpannableString(content);
                // The keyword is two characters long, so the span covers index to index + 2.
                int index = content.indexOf("胸前");
                if (index != -1) {
                    spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                button = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 2:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_two);
                spannableString = new SpannableString(content);
                index = content.indexOf("物体状态");
                if (index != -1) {
                    spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                button = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            // Steps 3 and up set no button text, so the next button is hidden and advancing relies
            // on some other call to nextStep.
            case 3:
                if (groundMode) {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three);
                } else {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three_not_fall_the_ground);
                }

                spannableString = new SpannableString(content);
                if (groundMode) {
                    index = content.indexOf("底部");
                    if (index != -1) {
                        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    index = content.indexOf("底部正下方地面");
                    if (index != -1) {
                        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            // Step 4 is the last step in ground mode, so it uses the shared last-step template
            // filled with the four string; otherwise it uses its own hint.
            case 4:
                if (groundMode) {
                    content = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last), getContext().getResources().getString(R.string.pub_identify_four));
                } else {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_four);
                }

                spannableString = new SpannableString(content);
                if (groundMode) {
                    index = content.indexOf("顶部");
                    if (index != -1) {
                        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    index = content.indexOf("底部");
                    if (index != -1) {
                        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            // The last step of the five-step guide uses the same last-step template with the five
            // string; in ground mode no text is set and both views are hidden.
            case 5:
                if (!groundMode) {
                    content = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last), getContext().getResources().getString(R.string. pub_identify_five));
                    spannableString = new SpannableString(content);
                    index = content.indexOf("顶部");
                    if (index != -1) {
                       spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color. pub_identify_ffef2626)), index, index +2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
        }

        // A null or empty button text hides the button instead of showing an empty label.
        if (StringUtils.isEmpty(button)) {
           if(nextButton != null) {
                nextButton. setVisibility(GONE);
           }
        } else {
           if(nextButton != null) {
                nextButton.setText(button);
                nextButton. setVisibility(VISIBLE);
           }
        }

        // A null or empty hint hides the text view; otherwise the styled text is preferred over
        // the plain string.
        if (StringUtils.isEmpty(content)) {
           if(contentText != null) {
                contentText. setVisibility(GONE);
           }
        } else {
           if(contentText != null) {
               if (spannableString != null)
                    contentText.setText(spannableString);
                else
                    contentText.setText(content);
                contentText. setVisibility(VISIBLE);
           }
        }
    }

    public void setOtherStepView(View otherStepView) {
        this.otherStepView = otherStepView;
    }

    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
    }

    /**
     * 解除引导
     */
    public void dismiss() {
        // Removing the backgrounds of otherStepView and aimView happens only when the overlay has
        // been shown through showIn.
        if (parentGroup != null) {
            try {
                if (otherStepView != null) {
                    otherStepView.setBackground(null);
                }

                if (aimView != null) {
                    aimView.setBackground(null);
                }
                // Any exception from removing the view is printed and swallowed, so dismiss never
                // throws to its caller.
                parentGroup.removeView(this); //删除this
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The limit check comes before the layout request, so on the step past the last one the
     * overlay is removed and not laid out again.
     */
    public void nextStep() {
        step += 1;

        // For example, in ground mode step 4 becomes 5 here, which exceeds 4 and dismisses;
        // without ground mode step 5 is still shown.
        if (groundMode) {
            if (step > 4) {
                dismiss();
                return;
            }
        } else {
            if (step > 5) {
                dismiss();
                return;
            }
        }

        // requestLayout updates the hit rectangles and text position in onLayout, while
        // setGuideContent swaps the text right away.
        requestLayout();
        setGuideContent();
    }

    /**
     * A null parent is ignored; parentGroup is stored before the duplicate check, so an instance
     * that is not added still keeps the parent for dismiss.
     */
    public void showIn(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        parentGroup = parent;
        setTag("guideView");
        // findViewWithTag searches the parent and its descendants, so an overlay already shown
        // there stops a second one from being added.
        if (parent.findViewWithTag("guideView") instanceof GuideView) {
            return;
        }

        // A new showing starts from the first step, whatever step an earlier run reached.
        step = 0;
        // Adding first means the layout that nextStep requests runs with this view attached.
        parent.addView(this);
        nextStep();
    }
}
