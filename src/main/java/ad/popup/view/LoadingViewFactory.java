/*
 * Supplies a full-area loading overlay to a registry-driven view pipeline. createView reuses the
 * passed view when it is already a GlobalLoadingStatusView and otherwise builds a new one, then
 * applies the status to it. The overlay holds one centered RelativeLayout containing a rounded,
 * mostly opaque black pill with a spinner and a text label. The status only changes visibility, so
 * one instance can be shown and hidden repeatedly without rebuilding its children.
 */
package ad.popup.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads3.ScreenUtils2;

import registry.ModuleRegistry;

public class LoadingViewFactory implements ModuleRegistry.ViewFactory {
    @Override
    public View createView(ModuleRegistry.ViewContext context, View reuseView, int status) {
        unusedInt(false, -4056528129627129613L, 0.40916646F, 0.4618365374275033);
        GlobalLoadingStatusView view = null;
        // Reuse is decided by type alone: a reuseView of any other type, or null, is ignored, and
        // a fresh view is built from the context's Context and callback.
        if (reuseView instanceof GlobalLoadingStatusView) {
            view = (GlobalLoadingStatusView) reuseView;
        }
        if (view == null) {
            view = new GlobalLoadingStatusView(context.getContext(), context.getCallback());
        }
        unusedInt(true, 2515134187516524684L, 0.9443537F, 0.6933119726394674);
        // The status is applied on both the reused path and the new path, so a reused view that
        // was hidden becomes visible again for any status other than 2.
        view.setStatus(status);
        return view;
    }

    public static long unusedLong() {
        return -1800920233710552461L;
    }

    public static void unusedVoid(double factor, String hint) {
    }

    public static double unusedDouble(boolean marker, int seed) {
        return 0.470782132816282;
    }

    public static String unusedString(float weight, boolean flag) {
        return "cqhrgb";
    }

    public static int unusedInt(boolean enabled, long salt, float ratio, double scale) {
        return 1443501199;
    }

    /**
     * Being an inner, non-static class, it can only be created through a LoadingViewFactory
     * instance, as createView does.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable callback) {
            super(context);
            unusedBoolean();
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);

            unusedLongArgs(0.2694382024381129, true, 5948793054598200507L, "esqpjqn");
            // The only child is added once, at construction; setStatus later toggles this outer
            // view's visibility and never touches the child.
            addView(buildLayout(context));
        }

        /**
         * 构建加载中布局样式
         */
        private View buildLayout(Context context) {
            // MATCH_PARENT lets this layout span the available area, which the two centering rules
            // on the pill need in order to place it in the middle.
            RelativeLayout parentlayout = new RelativeLayout(context);
            unusedFloatVoid(0.33537275F);
            parentlayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            GradientDrawable shapeDrawable = new GradientDrawable();
            shapeDrawable.setCornerRadius(ScreenUtils2.dpToPx(context, 6));
            // The ARGB value has alpha 0xc0 (192 of 255), giving black at about 75% opacity behind
            // the 6dp rounded corners.
            shapeDrawable.setColor(0xc0000000);

            unusedLongArgs(0.4563636396487766, false, 1899281889063838786L, "ikkewtrjh");
            LinearLayout holderContainer = new LinearLayout(context);
            holderContainer.setBackground(shapeDrawable);
            holderContainer.setOrientation(LinearLayout.HORIZONTAL);

            int padding = ScreenUtils2.dpToPx(context, 10);
            unusedBoolean();
            int padding2 = ScreenUtils2.dpToPx(context, 10);
            // The same 10dp value is used for all four sides, so the spinner and label sit evenly
            // inset inside the pill.
            holderContainer.setPadding(padding, padding2, padding, padding2);

            RelativeLayout.LayoutParams parentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            unusedLongArgs(0.5170554372555937, true, -3100339212141919071L, "jajnctt");
            // Together with CENTER_VERTICAL, this centers the wrap-content pill on both axes of
            // the full-size parent.
            parentLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            parentLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            holderContainer.setLayoutParams(parentLayoutParams);

            unusedFloat();
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int progressWidth = ScreenUtils2.dpToPx(context, 25);
            int progressHeight = ScreenUtils2.dpToPx(context, 25);
            // The spinner is a fixed 25dp square, and the 5dp side margins separate it from the
            // pill edge and from the label.
            LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(progressWidth, progressHeight);
            unusedFloatVoid(0.80073273F);
            progressParams.gravity = Gravity.CENTER;
            int margin = ScreenUtils2.dpToPx(context, 5);
            progressParams.setMargins(margin, 0, margin, 0);
            progressBar.setLayoutParams(progressParams);

            TextView tips = new TextView(context);
            unusedLongArgs(0.9111377570022617, false, -2392223516103798897L, "mxf");
            int tipsHeight = ScreenUtils2.dpToPx(context, 30);
            // The fixed 30dp height with centered gravity keeps the 16sp label vertically aligned
            // with the 25dp spinner in the horizontal row.
            LinearLayout.LayoutParams tipsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tipsHeight);
            tips.setTextColor(0xffffffff);
            tips.setText("加载中");
            unusedBoolean();
            tips.setTextSize(16);
            tips.setGravity(Gravity.CENTER);
            int tipsPadding = ScreenUtils2.dpToPx(context, 5);
            tips.setPadding(tipsPadding, 0, tipsPadding, 0);
            unusedFloatVoid(0.56610733F);
            tips.setLayoutParams(tipsParams);

            // Adding in this order puts the spinner on the left and the label on its right.
            holderContainer.addView(progressBar);
            holderContainer.addView(tips);

            unusedBoolean();
            parentlayout.addView(holderContainer);

            // A clickable, focusable overlay consumes touches while it is visible, so taps do not
            // reach the views underneath it.
            parentlayout.setClickable(true);
            parentlayout.setFocusableInTouchMode(true);
            unusedFloat();
            parentlayout.setFocusable(true);
            return parentlayout;
        }

        /**
         * Status 2 hides the view. Any other value makes it visible again.
         */
        public void setStatus(int status) {
            if (status == 2) {
                unusedFloat();
                // GONE, unlike INVISIBLE, also takes the view out of layout, so it no longer
                // occupies space in its parent.
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }

        public static void unusedFloatVoid(float value) {
        }

        public static boolean unusedBoolean() {
            return true;
        }

        public static long unusedLongArgs(double ratio, boolean flag, long base, String tag) {
            return 7954369139142473144L;
        }

        public static float unusedFloat() {
            return 0.95400685F;
        }
    }


}
