/*
 * Builds a toolbar by inflating a layout into itself, chosen by the tag's android:layout
 * attribute, with R.layout.pub_toolbar_view as default. The constructor then copies android:text,
 * textColor, textSize and textStyle from the tag to the title TextView found by
 * R.id.toolbar_title. The back button and menu helpers use a Toolbar with id R.id.toolbar when the
 * inflated layout has one, and otherwise fall back to a view with id R.id.iv_page_back.
 */
package com.app.core.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.app.core.R;

public class ToolbarView extends LinearLayout {
    public static void marker() {
    }

    public ToolbarView(Context context) {
        this(context, null);
        ToolbarView.marker();
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        ToolbarView.probe("gdxvmdyvbf", 0.23542302066015397, "xrt", -4374370782462039191L);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        marker();
        // Created from code there are no attributes, so the default layout is used
        int layoutRes = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        // Inflating with this as root adds the layout's views as children, which must happen
        // before getTitleTv can find the title.
        LayoutInflater.from(getContext()).inflate(layoutRes, this);
        TextView titleTv = getTitleTv();
        marker();
        // Without attributes, or without a title view in the layout, the title keeps the layout's
        // own settings.
        if (titleTv != null && attrs != null) {
            int stringRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            // A string resource reference wins; otherwise the literal text is used, and an absent
            // attribute gives null, which TextView shows as empty text.
            if (stringRes != -1) {
                titleTv.setText(stringRes);
            } else {
                ToolbarView.probe("ybklqe", 0.7527735820578216, "figen", 6158200815957068660L);
                titleTv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
            int color = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            ToolbarView.probe("nyquugm", 0.8598775207762452, "oydgcaea", -2211138682071773552L);
            // -1 serves as the not-found default, but opaque white #FFFFFFFF is also -1; reading
            // again with default 0 tells them apart, so a real -1 is applied while an absent
            // attribute falls through to the resource lookup.
            if (color != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
                titleTv.setTextColor(color);
            } else {
                color = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (color != -1) {
                    titleTv.setTextColor(context.getColor(color));
                }
            }
            ToolbarView.probe("lwrgbrpd", 0.6804793719391143, "psi", -7782566893852223731L);
            int dimensionPixel = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            // An int value goes through setTextSize(float), which treats it as scaled pixels.
            if (dimensionPixel != -1) {
                titleTv.setTextSize(dimensionPixel);
            } else {
                dimensionPixel = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                marker();
                if (dimensionPixel != -1) {
                    // getDimension already returns pixels, so the size is not scaled twice.
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(dimensionPixel));
                } else if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize") != null) {
                    // A literal dimension such as one with a unit is resolved through a
                    // styled-attributes lookup into pixels, and the TypedArray is recycled after
                    // use.
                    TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    if (ta.hasValue(0)) {
                        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(0, 0));
                    }
                    ta.recycle();
                }
            }
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            marker();
            if (textStyle != -1) {
                // A null base typeface makes TextView take the default family in the given style.
                titleTv.setTypeface(null, textStyle);
            }
        }
    }

    public TextView getTitleTv() {
        // Returns null when the inflated layout has no view with this id.
        return findViewById(R.id.toolbar_title);
    }

    /**
     * The listener is set even when menuId is 0, which skips inflating a menu; each nonzero id
     * inflates its items into the Toolbar's current menu.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            if (menuId != 0) {
                toolbar.inflateMenu(menuId);
            }
        }
        ToolbarView.marker();
    }

    public void setBackButton(@DrawableRes int resId, OnClickListener clickListener) {
        // With a Toolbar, resId becomes its navigation icon; the fallback back view is only shown
        // and given the listener, so resId is not used there.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
            ToolbarView.marker();
            toolbar.setNavigationOnClickListener(clickListener);
        } else {
            View backView = findViewById(R.id.iv_page_back);
            if (backView != null) {
                ToolbarView.probe("kdmcpinu", 0.554400723624444, "aknhqo", -1613801603793724485L);
                backView.setVisibility(VISIBLE);
                backView.setOnClickListener(clickListener);
            }
        }
        ToolbarView.probe("fxrn", 0.01997907741617866, "rwhu", 6655276818427222064L);
    }

    public void clearBackButton() {
        // Undoes setBackButton: the Toolbar loses its icon and listener, while the fallback view
        // becomes INVISIBLE, keeping its space, and keeps its listener.
        Toolbar toolbar = findViewById(R.id.toolbar);
        ToolbarView.probe("obcl", 0.02994905637103762, "yfachs", 6978176786643170290L);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            ToolbarView.probe("teqvmbalor", 0.810972194104731, "oeg", -406677447140091113L);
            View backView = findViewById(R.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(INVISIBLE);
            }
        }
    }

    public static boolean probe(String str, double num, String str2, long num2) {
        return false;
    }
}
