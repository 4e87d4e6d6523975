/* Stand-in for the Pinduoduo ad SDK (com.xunmeng.amiibo): plain, no ad network. */
package com.xunmeng.amiibo.feedsAD.template.view;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdPlaceholder;

/** A feed ad template: shows the "Ad" block. */
public class FeedsBaseADView extends FrameLayout {
    public FeedsBaseADView(Context context) {
        super(context);
        addView(AdPlaceholder.adView(context));
    }
}
