/*
 * Builds a centred, fixed-size dialog showing caller-supplied text, which closes only through its
 * close button. buildDialog must run before setContent, which later updates the same TextView and
 * does nothing until then.
 */
package com.eltalio.huyu.publicRoom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.dialog.CenterDialogFactory;

public class HuYuPublicRoomIntroduce extends CenterDialogFactory {
    private TextView public_room_introduce_content;

    /**
     * Inflates the layout and sets the text. It then sizes the window to 305 by 250 dp, converted
     * to pixels by DpUtils, with x and y offsets of 0.
     */
    public Dialog buildDialog(Activity context, String content) {
        final Dialog dialog = super.buildDialog(context);
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.public_room_introduce, null);
        public_room_introduce_content = (TextView) layout.findViewById(R.id.public_room_introduce_content);
        public_room_introduce_content.setText(content);
        layout.findViewById(R.id.public_room_introduce_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // Not cancelable, so back presses and outside taps leave it open; the close button's
        // cancel() is the only shown way out.
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = DpUtils.dip2px(context, 305);
        params.height = DpUtils.dip2px(context, 250);
        window.setAttributes(params);
        return dialog;
    }

    public void setContent(String content) {
        // This field stays null until buildDialog has inflated the layout, so earlier calls are
        // ignored.
        if (public_room_introduce_content != null) {
            public_room_introduce_content.setText(content);
        }
    }
}
