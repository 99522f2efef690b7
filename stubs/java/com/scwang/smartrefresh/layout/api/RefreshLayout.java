// Stand-in for SmartRefreshLayout v1: what listeners and headers may do with the layout that called them.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends a refresh: the header closes and the layout returns to its idle state. */
    RefreshLayout finishRefresh();

    /** Ends a load-more: the footer area closes and the layout returns to its idle state. */
    RefreshLayout finishLoadMore();
}
