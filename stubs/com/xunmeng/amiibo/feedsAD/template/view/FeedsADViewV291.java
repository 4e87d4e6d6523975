/* Stand-in for the Pinduoduo ad SDK (com.xunmeng.amiibo): plain, no ad network. */
package com.xunmeng.amiibo.feedsAD.template.view;

import android.content.Context;

public class FeedsADViewV291 extends FeedsADView {
    public FeedsADViewV291(Context context) {
        super(context);
    }
}
