/*
 * Removal outcome listener: a no-argument success method, or an error method taking an
 * IRongCoreEnum core error code.
 */
package com.eltalio.huyu.rongIM.callback;

import io.rong.imlib.IRongCoreEnum;

public interface onRemoveNotificationCallback {
    /**
     * 成功
     */
    void onRemoveSuccess();
    /**
     * 失败
     */
    void onRemoveError(IRongCoreEnum.CoreErrorCode rtcErrorCode);
}
