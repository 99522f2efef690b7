package com.eltalio.base_library.permission;

import android.content.Context;

import com.yanzhenjie.permission.AndPermission;

public class AndPermissionUtils {

    /**
     * Asks the user for the permissions (AndPermission); all granted calls PermissionSuccess,
     * any refused calls PermissionFailure with the refused ones.
     */
    public static void requestPermission(Context context, AndPermissionListener listener, String... permissions) {
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(granted -> {
                    if (listener != null) listener.PermissionSuccess(granted);
                })
                .onDenied(denied -> {
                    if (listener != null) listener.PermissionFailure(denied);
                })
                .start();
    }
}
