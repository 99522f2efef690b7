/*
 * Receives either a start time string with a minute count, or a core error code.
 */
package com.eltalio.huyu.rongIM.callback;

import io.rong.imlib.IRongCoreEnum;

public interface onGetNotificationQuietHoursCallback {
    void onSuccess(String startTime, int minute);
    void onError(IRongCoreEnum.CoreErrorCode coreErrorCode);
}
