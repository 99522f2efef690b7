/*
 * Checks the server for a newer app build and drives the update flow. inspectVersion compares the
 * returned AppVersion code with the installed version code. A higher server code triggers a
 * runtime request for external storage read and write, and the update dialog is shown only after
 * that is granted. The dialog's callbacks either start the APK download, with progress fed back
 * into the dialog, or report onClose to the caller. onCancel means no update will be shown, after
 * an up-to-date check or a failed request.
 */
package com.eltalio.huyu.version;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.AppUtils;
import com.eltalio.base_library.utils.DownloadAPK;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.model.AppVersion;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.recommend.dialog.HuYuAppVersionDialog;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

/**
 * 更新版本
 */
public class UpdateAppUtils {

    private static final String TAG = "UpdateAppUtils";
    private static UpdateAppUtils updateAppUtils;

    /**
     * Created on the first call; later calls return the same instance.
     */
    public static UpdateAppUtils getInstance() {
        if (updateAppUtils == null) {
            updateAppUtils = new UpdateAppUtils();
        }
        return updateAppUtils;
    }

    /**
     * 检测版本号
     *
     * @param type     1	手动
     *                 0 	自动
     */
    public void inspectVersion(Context activity, int type, onUpDateVersionListener listener) {
        LogUtils.e(TAG, "inspectVersion = " + type);
        // activity must also be a LifecycleOwner because it is cast for the request; any other
        // Context throws ClassCastException.
        HttpRequest.getInstance().inspectVersion((LifecycleOwner) activity, new HttpCallBack<AppVersion>() {
            @Override
            public void onSuccess(AppVersion data) {
                // Example with installed code 10: server code 11 opens the update flow. Server
                // code 10 calls onCancel, with an "already latest" toast only when type is 1. A
                // null data matches no branch, so the listener gets no callback.
                if (data != null && data.getCode() > AppUtils.getVersionCode(activity)) {
                    showNewVersion(activity, data,listener);
                } else if (type == 1 && data != null && data.getCode() <= AppUtils.getVersionCode(activity)) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                    ToastUtil.showToast(activity, "已是最新版本");
                }else if (data != null && data.getCode() <= AppUtils.getVersionCode(activity)) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                LogUtils.e(TAG,"===================onFail==============");
                // The failure message is shown only for a manual check (type 1); the listener is
                // told onCancel either way.
                if (type == 1) {
                    ToastUtil.showToast(activity, msg);
                }
                if (listener != null) {
                    listener.onCancel();
                }
            }

        });
    }

    private void showNewVersion(Context context, AppVersion versionBean,onUpDateVersionListener listener) {
        // If permission is denied, the dialog is skipped and onClose is reported, the same
        // callback used when the dialog is closed.
        AndPermission.with(context)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(permissions -> versionDialog(context, versionBean,listener))
                .onDenied(permissions -> {
                    LogUtils.e(TAG, "未获得权限" + permissions.toString());
                    if (listener != null) {
                        listener.onClose();
                    }
                })
                .start();
    }


    private void versionDialog(Context activity, AppVersion versionBean, onUpDateVersionListener listener) {
        HuYuAppVersionDialog appVersion = new HuYuAppVersionDialog(activity);
        appVersion.setDialogTitle(versionBean.getPresentation());
        appVersion.setCoerce(versionBean.getIsCoerce());
        // Back presses and outside taps cannot dismiss the dialog, so it closes only through its
        // own buttons.
        appVersion.setCancelable(false);
        appVersion.setCanceledOnTouchOutside(false);
        appVersion.show();
        appVersion.setListener(new OnHitCenterClickListener() {
            @Override
            public void onCancelClick() {
                // DownloadAPK is shared, so this replaces any listener set on it earlier. Each
                // progress value is passed straight into the dialog's setProgress.
                DownloadAPK.getInstance().setListener(new DownloadAPK.onDownloadListener() {
                    @Override
                    public void onProgress(int progress) {
                        LogUtils.e(TAG,"progress = "+progress);
                        appVersion.setProgress(progress);
                    }
                });
                DownloadAPK.getInstance().download(activity, versionBean.getLink(), versionBean.getName());//下载apk
            }

            @Override
            public void onDetermineClick() {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    public interface onUpDateVersionListener {
        // 检测到已是最新版本
        void onCancel();

        // 点击关闭
        void onClose();
    }
}
