/*
 * Two-action callback; EndPKDialog maps its two buttons onto these methods.
 */
package com.eltalio.huyu.recommend.callback;

public interface OnHitCenterClickListener {

    void onDetermineClick();       // 同意PK

    void onCancelClick();       // 拒绝PK
}
