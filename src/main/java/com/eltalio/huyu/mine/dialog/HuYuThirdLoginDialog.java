/*
 * Builds a centered confirmation dialog for unlinking a third-party login account, on top of the
 * base dialog from CenterDialogFactory. The returned Dialog shows text that depends on type. Its
 * cancel button dismisses it, and its confirm button hands type and openId to the listener. The
 * window size is given in dp, so it keeps the same physical size across screen densities.
 */
package com.eltalio.huyu.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.dialog.CenterDialogFactory;

public class HuYuThirdLoginDialog extends CenterDialogFactory {


    /**
     * Type 1 picks the first account label in the message and any other value picks the second;
     * openId is only passed through to the listener.
     */
    public Dialog buildDialog(Activity mActivity, String openId, int type, onThirdLoginLoginListener onThirdLoginLoginListener) {
        Dialog dialog = super.buildDialog(mActivity);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.third_login_dialog_layout, null);

        TextView tvContent = linearLayout.findViewById(R.id.third_login_dialog_content);
        tvContent.setText("解绑" + (type == 1 ? "微信" : "QQ") + "账号后您将无法使用" + (type == 1 ? "微信" : "QQ") + "\n登录互遇语音");

        linearLayout.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Confirm does not dismiss the dialog here; closing it is left to the listener, and a null
        // listener makes the button do nothing.
        linearLayout.findViewById(R.id.tvDetermine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onThirdLoginLoginListener != null) {
                    onThirdLoginLoginListener.onDetermine(type, openId);
                }
            }
        });
        // Not cancelable, so back presses do not close it; in this code only the cancel button
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(linearLayout);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Zero offsets keep the window at its gravity position, and 284 by 160 dp are converted to
        // pixels for the current density.
        lp.x = 0;
        lp.y = 0;
        lp.width = DpUtils.dip2px(mActivity, 284);
        lp.height = DpUtils.dip2px(mActivity, 160);
        dialogWindow.setAttributes(lp);
        return dialog;
    }


    public interface onThirdLoginLoginListener {
        void onDetermine(int type, String openId);
    }
}
