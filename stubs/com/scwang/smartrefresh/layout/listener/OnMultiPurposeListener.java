/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a pull-to-refresh / pull-to-load-more layout. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnMultiPurposeListener {
    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
