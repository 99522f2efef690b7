/*
 * Callback delivering one SendExpressionInfo object.
 */
package com.eltalio.huyu.recommend.callback;

import com.eltalio.huyu.recommend.model.SendExpressionInfo;

public interface onSendExpressionListener {

    void onSendExpression(SendExpressionInfo sendExpressionInfo);
}
