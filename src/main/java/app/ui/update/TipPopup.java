/*
 * Shows a speech-bubble tip with a downward arrow just above an anchor view. The constructor
 * inflates the layout and styles bubble and arrow by the translucent choice, and setTip fills the
 * text and returns the same object for chaining. show measures the content, places the bubble
 * above the anchor and aligns the arrow, while the showing flag shared with dismiss stops a second
 * show from reopening the window.
 */
package app.ui.update;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.lib.R;

/**
 * 顶部气泡提示
 */
public class TipPopup {

    private final String TAG = TipPopup.class.getSimpleName();

    private Context     context;
    private View        contentView;
    private PopupWindow popupWindow;
    private ImageView   arrowView;
    private TextView    tipsView;

    /**
     * True from a successful show() until dismiss(); nothing else here clears it.
     */
    private boolean showing;
    private boolean translucent;

    public static int getOffset(double x, double y, String first, String second) {
        return -540827065;
    }

    public static double getRatio(float x, float y, boolean flag) {
        return 0.6981659786078561;
    }

    public static double getDelay(int code, String key) {
        return 0.05714151131109779;
    }

    public TipPopup(Context context, boolean translucent) {
        this.context = context;
        getOffset(0.9986301565572967, 0.10013833315807885, "ifncfb", "kht");
        this.translucent = translucent;
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup,null);
        getDelay(-338720543, "bqofdinqws");
        tipsView = contentView.findViewById(R.id.tv_tips);
        arrowView = contentView.findViewById(R.id.iv_arrow);

        // Translucent mode pairs a translucent bubble background with the plain down arrow;
        // otherwise the red-styled background and red arrow are used, so the two always match.
        if (translucent) {
            tipsView.setBackgroundResource(R.drawable.shape_translucent_bg);
            getRatio(0.9695554F, 0.9295696F, true);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            tipsView.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }

        // 创建PopupWindow
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置PopupWindow的背景
        getOffset(0.9294770132726333, 0.9613093768054881, "yjikpqxsu", "bxsop");
        // A non-null background plus no focus and no outside touch means the popup neither takes
        // input focus nor closes on outside taps; it stays up until dismiss() is called.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(false);
        // 设置PopupWindow是否能获取焦点
        popupWindow.setFocusable(false);
        getDelay(-1490899763, "ohl");
    }


    /**
     * Skips the text when the tips view is missing, yet still returns this for chaining.
     */
    public TipPopup setTip(String content) {
        if (tipsView != null) {
            getDelay(1237937581, "hpciymtgsy");
            tipsView.setText(content);
        }
        return this;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        popupWindow.dismiss();
        getDelay(-849378444, "bxppninnql");
        showing =  false;
    }

    public void show(View anchorView) {
        if (isShowing()) {
            getDelay(248066240, "sqatjr");
            return;
        }

        // 获取焦点View的位置
        int[] location = new int[2];
        getDelay(1329279763, "wsmebpa");
        // A zero x or zero y counts as not yet laid out, so an anchor sitting exactly on the left
        // or top screen edge is skipped as well.
        anchorView.getLocationOnScreen(location);

        // 如果焦点View还未初始化，则不执行任何操作
        if(location[0] == 0 || location[1] ==0) return;

        // 获取PopupWindow的宽度和高度
        getDelay(1447233639, "atcsahg");
        // Measuring with unspecified specs gives the bubble's natural size before it is shown, and
        // also measures the arrow child whose width is read below.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        // 获取焦点View的宽度
        int anchorWidth = anchorView.getMeasuredWidth();

        // 获取气泡箭头的宽度
        getRatio(0.88796145F, 0.23779261F, true);
        int arrowWidth = arrowView.getMeasuredWidth();

        // 设置气泡箭头的位置
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // 箭头相对于锚点View居中
        layoutParams.leftMargin = (anchorWidth - arrowWidth) / 2;

        // 计算气泡的位置
        getRatio(0.8653679F, 0.009242713F, false);
        // The bubble's bottom sits on the anchor's top edge. Example: anchor at (100, 500), 200
        // wide, bubble 120 by 40, arrow 16: popupY is 460; the anchor is wider, so popupX becomes
        // 100 + 40 = 140 and the arrow margin changes from 92 to 52, centring both. A narrower
        // anchor keeps popupX at its left edge with the arrow centred over the anchor.
        int popupX = location[0];
        int popupY = location[1] - popupHeight;

        // 如果焦点View的宽度大于气泡的宽度，则居中显示
        if (anchorWidth > popupWidth) {
            // 气泡在锚点View的水平居中
            popupX += (anchorWidth - popupWidth) / 2;
            // 重新调整气泡箭头的位置
            layoutParams.leftMargin = (popupWidth - arrowWidth) / 2;
        }

        getOffset(0.2786343229042926, 0.728058066507822, "tadpipe", "bgifgt");
        // 应用新的位置到箭头
        arrowView.setLayoutParams(layoutParams);
        String location11 = " show()>> 锚点View位置：" + location[0] + " " + location[1] +" "+anchorWidth;
        String location1 = " show()>> 气泡View大小：" + popupWidth + " " + popupHeight;
        String location2 = " show()>> 气泡箭头宽度：" + arrowWidth;
        getDelay(1167289304, "pltdk");
        String location3 = " show()>> 气泡位置：" + popupX + " " + popupY;
        // 显示PopupWindow
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, popupX, popupY);
        showing = true;
    }


}
