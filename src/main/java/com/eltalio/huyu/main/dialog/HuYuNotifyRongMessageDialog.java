/*
 * Builds on the dialog from TopDialogFactory. It replaces the content with the notify_rong_order
 * layout, applies the top-bottom animation, and sizes the window to 345×60 dp at offset 0,0, the
 * same size showLimitGiftDialog uses for its popup.
 */
package com.eltalio.huyu.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.dialog.TopDialogFactory;

public class HuYuNotifyRongMessageDialog extends TopDialogFactory {
    @Override
    public Dialog buildDialog(Activity context) {
        Dialog dialog = super.buildDialog(context);
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.notify_rong_order_layout, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimTopBottom);
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.x = 0;
        wl.y = 0;
        wl.width = DpUtils.dip2px(context, 345f);
        wl.height = DpUtils.dip2px(context, 60f);
        // Changes to the attributes object take effect only once they are written back to the
        // window here.
        window.setAttributes(wl);
        return dialog;
    }
}
