/*
 * Inherits all behavior from the social library's WXCallbackActivity without overriding anything.
 */
package com.eltalio.huyu.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
    private static final String TAG = "WXEntryActivity";

}
