// Stand-in for SmartRefreshLayout v1: how a header is sized while pulled (MatchLayout: stretched to the pulled distance).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    MatchLayout
}
