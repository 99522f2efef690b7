package com.eltalio.base_library.utils;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Saves what a view shows as a picture in the gallery.
 */
public class CreatePhoneUtils {

    private static final int REQUEST_WRITE = 10086;
    private static CreatePhoneUtils instance;

    public static synchronized CreatePhoneUtils getInstance() {
        if (instance == null) {
            instance = new CreatePhoneUtils();
        }
        return instance;
    }

    /**
     * Before Android 10 storage permission is needed first (it is asked for and the save waits
     * for the next try); then the layout is drawn into a bitmap and saved.
     */
    public void checkPermissionAndSaveImage(Context context, RelativeLayout layout) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && !PermissionUtils.checkPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.checkAndRequestPermissions(context, REQUEST_WRITE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return;
        }
        String path = BitmapUtils.getInstance().bitmapToFile(context, viewToBitmap(layout));
        ToastUtils.showToast(path != null ? "保存成功" : "保存失败");
    }

    private Bitmap viewToBitmap(View view) {
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
