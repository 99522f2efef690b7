/*
 * Shows a small centered dialog that offers two management choices for one user and reports the
 * choice to a listener. Callers set the listener, position and userPosition before showing it.
 * Each time the dialog is shown, the labels and visible rows are applied from userPosition and the
 * classType given to the constructor. A tap on either choice calls the listener with a kind code
 * and the stored position, then dismisses the dialog.
 */
package com.eltalio.huyu.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltalio.base_library.base.BaseDialogView;
import com.eltalio.base_library.utils.SizeUtils;
import com.eltalio.huyu.R;

public class SetManageDialog extends BaseDialogView {
    /**
     * Passed back unchanged as the second argument of onManage; the dialog does not read it
     * otherwise.
     */
    private int position;
    private int userPosition;
    private TextView set_manage_dialog_common_text, set_manage_dialog_receiver_text;
    private ImageView set_manage_dialog_common_image, set_manage_dialog_receiver_image;
    private TextView set_manage_dialog_close;
    private OnSetManageListener listener;
    /**
     * Set once in the constructor. A value of 0, 1 or 2 picks the labels and icons, and any other
     * value leaves the layout's own.
     */
    private int classType;

    public void setListener(OnSetManageListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUserPosition(int userPosition) {
        this.userPosition = userPosition;
    }

    /**
     * Makes the window background transparent with no decor padding and fixes it at 280 by 130 dp,
     * centered, so only the layout's own shape shows.
     */
    public SetManageDialog(Context context, int classType) {
        super(context);
        this.classType = classType;
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = SizeUtils.dp2px(280);
        params.height = SizeUtils.dp2px(130);
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.set_manage_dialog_layout;
    }

    @Override
    public void initView() {
        set_manage_dialog_common_text = rootView.findViewById(R.id.set_manage_dialog_common_text);
        set_manage_dialog_common_image = rootView.findViewById(R.id.set_manage_dialog_common_image);
        set_manage_dialog_receiver_text = rootView.findViewById(R.id.set_manage_dialog_receiver_text);
        set_manage_dialog_receiver_image = rootView.findViewById(R.id.set_manage_dialog_receiver_image);
        set_manage_dialog_close = rootView.findViewById(R.id.set_manage_dialog_close);
    }

    @Override
    public void initListener() {
        set_manage_dialog_close.setOnClickListener(this);
        rootView.findViewById(R.id.set_manage_dialog_common_layout).setOnClickListener(this);
        rootView.findViewById(R.id.set_manage_dialog_receiver_layout).setOnClickListener(this);

        // Running initData on each show applies the current userPosition and classType, so setters
        // called after construction but before show take effect, and a dialog shown again picks up
        // changed values.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                initData();
            }
        });
    }

    @Override
    public void initData() {
        // Only userPosition 1 shows the receiver row, and then the close button is hidden; any
        // other value shows the close button and hides the receiver row.
        if (userPosition == 1) {
            rootView.findViewById(R.id.set_manage_dialog_receiver_layout).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.set_manage_dialog_close).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.set_manage_dialog_close).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.set_manage_dialog_receiver_layout).setVisibility(View.GONE);
        }

        // Each class type marks one option as a cancel, with the selector icon on it: type 0
        // offers cancelling receiver management and setting common, type 1 the reverse, and type 2
        // offers setting both.
        if (classType == 0) {
            set_manage_dialog_receiver_text.setText("取消接待管理");
            set_manage_dialog_common_text.setText("设置普通管理");
            set_manage_dialog_receiver_image.setImageResource(R.drawable.hy_set_manage_dialog_receiver_selector_icon);
            set_manage_dialog_common_image.setImageResource(R.drawable.hy_set_manage_dialog_common_icon);
        }

        if (classType == 1) {
            set_manage_dialog_receiver_text.setText("设置接待管理");
            set_manage_dialog_common_text.setText("取消普通管理");
            set_manage_dialog_receiver_image.setImageResource(R.drawable.hy_set_manage_dialog_receiver_icon);
            set_manage_dialog_common_image.setImageResource(R.drawable.hy_set_manage_dialog_common_selector_icon);
        }

        if (classType == 2) {
            set_manage_dialog_receiver_text.setText("设置接待管理");
            set_manage_dialog_common_text.setText("设置普通管理");
            set_manage_dialog_receiver_image.setImageResource(R.drawable.hy_set_manage_dialog_receiver_icon);
            set_manage_dialog_common_image.setImageResource(R.drawable.hy_set_manage_dialog_common_icon);
        }
    }

    /**
     * Common sends kind 2 and receiver sends kind 1, each with the stored position. The dialog
     * dismisses after either one, with or without a listener, and close only dismisses.
     */
    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.set_manage_dialog_common_layout: //普通管理
                if (listener != null) {
                    listener.onManage(2, position);
                }
                dismiss();
                break;
            case R.id.set_manage_dialog_receiver_layout: //接待管理
                if (listener != null) {
                    listener.onManage(1, position);
                }
                dismiss();
                break;
            case R.id.set_manage_dialog_close:
                dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * Receives the chosen kind, 1 for the receiver row or 2 for the common row, and the position
     * given through setPosition.
     */
    public interface OnSetManageListener {
        void onManage(int type, int position);
    }
}
