/*
 * Builds a centered dialog that shows a room's introduction text and closes from its close icon.
 */
package com.eltalio.huyu.room.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.dialog.CenterDialogFactory;

/**
 * 聊天室介绍弹窗
 */
public class ChatRoomIntroduce extends CenterDialogFactory {

    private TextView chat_room_introduce_content;

    public Dialog buildDialog(Activity context, String content) {
        Dialog dialog = super.buildDialog(context);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.chat_room_introduce, null);
        chat_room_introduce_content = linearLayout.findViewById(R.id.chat_room_introduce_content);
        chat_room_introduce_content.setText(content);
        linearLayout.findViewById(R.id.chat_room_introduce_close_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel rather than dismiss is used, so any cancel listener set on the dialog
                // runs before it closes.
                dialog.cancel();
            }
        });

        dialog.setContentView(linearLayout);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // Sizes the window to about 80% of the screen. The division happens first and truncates:
        // 1080 px gives 108 * 8 = 864, and 1085 px also gives 864.
        lp.width = (int) context.getResources().getDisplayMetrics().widthPixels / 10 * 8; // 宽度
        lp.height = (int) context.getResources().getDisplayMetrics().heightPixels / 10 * 8; // 高度
        dialogWindow.setAttributes(lp);

        return dialog;
    }

    /**
     * Only works after buildDialog, which finds the text view this method writes to.
     */
    public void setContent(String content) {
        chat_room_introduce_content.setText(content);
    }
}
