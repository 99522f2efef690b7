/*
 * Shows short toasts from any thread. Each public method checks its input and then passes the
 * toast-building work to runOnMain.
 */
package com.eltalio.base_library.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.eltalio.base_library.base.BaseApplication;

public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * A short toast on the application context; callable from any thread. Empty text shows nothing.
     */
    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg) || BaseApplication.getInstance() == null) return;
        runOnMain(() -> Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * A toast in the middle of the screen: white text on a dark rounded background.
     */
    public static void showCustomToast(Context context, String msg) {
        if (TextUtils.isEmpty(msg) || context == null) return;
        // The application context is captured so the queued toast holds no reference to the
        // calling activity.
        Context appContext = context.getApplicationContext();
        runOnMain(() -> {
            TextView textView = new TextView(appContext);
            int padding = SizeUtils.dp2px(12);
            // 12 dp on the sides and half of that, 6 dp, above and below.
            textView.setPadding(padding, padding / 2, padding, padding / 2);
            textView.setTextColor(Color.WHITE);
            textView.setText(msg);
            GradientDrawable background = new GradientDrawable();
            // Black at alpha 0xCC, about 80% opaque.
            background.setColor(0xCC000000);
            background.setCornerRadius(SizeUtils.dp2px(8));
            textView.setBackground(background);
            Toast toast = new Toast(appContext);
            toast.setView(textView);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    private static void runOnMain(Runnable runnable) {
        // Toasts must be built on a thread with a looper. Calls already on the main thread run at
        // once; calls from other threads are posted through the shared main-looper handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
