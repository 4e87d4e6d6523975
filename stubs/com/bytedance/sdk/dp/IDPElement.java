/* Stand-in for the Pangle content SDK (com.bytedance.sdk.dp: short video, news, live, drama): plain, no content service. */
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void destroy();
}
