/* Stand-in for the Pinduoduo ad SDK (com.xunmeng.amiibo): plain, no ad network. */
package com.xunmeng.amiibo.feedsAD.template.view;

import android.content.Context;

public class FeedsADViewV391 extends FeedsADView {
    public FeedsADViewV391(Context context) {
        super(context);
    }
}
