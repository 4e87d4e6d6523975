package app.ad.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.model2.AdInfo;

/**
 * Where a web page's ad view sits: at (posX, posY) dp, as wide as the page less the margin on
 * each side.
 */
final class WebAdPlacement {

    private WebAdPlacement() {
    }

    static FrameLayout.LayoutParams layoutParams(Context context, AdInfo info) {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = Math.round(info.margin * density);
        params.leftMargin = Math.round(info.posX * density) + margin;
        params.rightMargin = margin;
        params.topMargin = Math.round(info.posY * density);
        return params;
    }
}
