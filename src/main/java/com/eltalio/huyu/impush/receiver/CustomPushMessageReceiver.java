/*
 * Handles push notifications from the RongCloud push SDK. Arrivals are left unhandled here. A tap
 * on a notification always relaunches the app at the splash screen in a new task, whatever the
 * message content.
 */
package com.eltalio.huyu.impush.receiver;

import android.content.Context;
import android.content.Intent;

import com.eltalio.huyu.main.activity.HuYuSplashActivity;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * 自定义推送消息监听
 */
public class CustomPushMessageReceiver extends PushMessageReceiver {

    private static final String TAG = "CustomPushMessageReceiver";


    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message) {
        // Returning false reports the arrival as not handled by this receiver.
        return false;
    }

    /**
     * 点击推送通知，跳转到启动页
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        Intent intent = new Intent(context, HuYuSplashActivity.class);
        // A receiver's Context is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Returning true reports the click as handled here.
        return true;
    }
}
