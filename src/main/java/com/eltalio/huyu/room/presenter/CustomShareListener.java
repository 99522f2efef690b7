/*
 * Receives share results for any platform but ignores every callback. It holds the activity given
 * at construction only through a weak reference, so keeping the listener does not keep that
 * activity alive.
 */
package com.eltalio.huyu.room.presenter;

import android.app.Activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

public class CustomShareListener implements UMShareListener {

    private WeakReference<Activity> mActivity;

    CustomShareListener(Activity activity) {
        mActivity = new WeakReference(activity);

    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {

    }
}
