/* Stand-in for the Pinduoduo ad SDK (com.xunmeng.amiibo): plain, no ad network. */
package com.xunmeng.amiibo.feedsAD.template.view;

import android.content.Context;

public class FeedsADViewV292 extends FeedsADView {
    public FeedsADViewV292(Context context) {
        super(context);
    }
}
