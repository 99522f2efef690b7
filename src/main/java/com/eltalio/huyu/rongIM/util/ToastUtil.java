/*
 * Shows short toasts in two ways. Error codes are mapped to string resources and shown through one
 * shared Toast whose text is replaced on each call. Free-form messages get a new centered toast
 * with a custom TextView each time. The int overload converts a raw code with ErrorCode.fromCode
 * and then follows the same mapping.
 */
package com.eltalio.huyu.rongIM.util;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.eltalio.base_library.utils.SizeUtils;
import com.eltalio.huyu.MyApplication;
import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.common.constant.ErrorCode;

public class ToastUtil {

    private static String TAG = "ToastUtil";

    /**
     * Built on the first error toast with the application context; later error toasts only swap
     * its text, so a new error replaces the one on screen rather than queueing behind it.
     */
    private static Toast lastToast;

    public static void showErrorToast(ErrorCode errorCode) {
        String errorMsg;
        int resId;
        switch (errorCode) {
            case NETWORK_ERROR:
                resId = R.string.toast_error_network;
                break;
            case RESULT_ERROR:
            // Both result codes share the server-request message.
            case RESULT_FAILED:
                resId = R.string.toast_error_server_request;
                break;
            case IM_ERROR:
                resId = R.string.toast_error_im_request;
                break;
            case RTC_ERROR:
                resId = R.string.toast_error_rtc_request;
                break;
            case ROOM_SEND_MSG_ERROR:
                resId = R.string.toast_error_im_send_message;
                break;
            // This code shows nothing and returns before the shared toast is touched.
            case ROOM_NOT_JOIN_TO_ROOM:
                return;
            case MIC_POSITION_HAS_BEEN_HOLD:
                resId = R.string.toast_error_mic_position_has_been_hold;
                break;
            case ROOM_CREATE_ROOM_OVER_LIMIT:
                resId = R.string.toast_error_create_room_over_limit;
                break;
            case ROOM_JOIN_MEMBER_OVER_LIMIT:
                resId = R.string.toast_error_room_member_over_limit;
                break;
            case MIC_USER_ALREADY_ON_OTHER_POSITION:
                resId = R.string.toast_error_user_already_on_other_position;
                break;
            // Any code without its own case, including whatever fromCode returns for an unknown
            // int, gets the generic message.
            default:
                resId = R.string.toast_error_unkown;
                break;
        }
        // The text is resolved through the application instance, so no caller context is needed
        // here.
        Context context = MyApplication.getInstance();
        errorMsg = context.getResources().getString(resId);
        if (lastToast != null) {
            lastToast.setText(errorMsg);
        } else {
            lastToast = Toast.makeText(MyApplication.getInstance(), errorMsg, Toast.LENGTH_SHORT);
        }
        lastToast.show();
    }

    public static void showErrorToast(int code) {
        showErrorToast(ErrorCode.fromCode(code));
    }


    public static void showToast(Context context, int resId) {
        showToast(context, context.getResources().getString(resId));
    }

    public static void showToast(Context context, String msg) {
        // Any exception while building or showing the toast is only logged, so the message is
        // silently dropped.
        try {
            TextView view = new TextView(context);
            view.setBackground(context.getResources().getDrawable(R.drawable.toast_back_group));
            view.setTextColor(context.getResources().getColor(R.color.white));
            // The same 10 dp, converted to pixels, is applied on all four sides.
            view.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
            view.setText(msg);
            view.setGravity(Gravity.CENTER);
            // A new Toast is made on every call, so quick successive messages queue instead of
            // replacing each other.
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }
}
