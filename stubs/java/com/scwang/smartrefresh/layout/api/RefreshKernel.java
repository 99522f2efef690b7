// Stand-in for SmartRefreshLayout v1: the handle a header receives when the layout adopts it (the project's header keeps no use of it).
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
