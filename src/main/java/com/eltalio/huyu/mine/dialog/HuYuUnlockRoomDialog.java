/*
 * Shows a numeric password prompt for a locked room, reusing a shared input-dialog layout.
 * Confirming with a non-empty entry passes the password to the listener, and cancelling calls
 * onCancel. Either way the dialog closes.
 */
package com.eltalio.huyu.mine.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltalio.base_library.base.BaseDialogView;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;

/**
 * Asks for the password of a locked room before entering it.
 */
public class HuYuUnlockRoomDialog extends BaseDialogView {

    private EditText editPassword;
    private OnUnLockRoomListener onUnLockRoomListener;

    public HuYuUnlockRoomDialog(Context context) {
        super(context);
    }

    public void setOnUnLockRoomListener(OnUnLockRoomListener onUnLockRoomListener) {
        this.onUnLockRoomListener = onUnLockRoomListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_set_room_password_layout;
    }

    @Override
    public void initView() {
        ((TextView) get(R.id.tvDialogTitle)).setText("房间已上锁");
        ((TextView) get(R.id.tvReasonText)).setText("请输入房间密码");
        // The layout's input keeps its own id even though here it holds the password.
        editPassword = get(R.id.editReportReason);
        editPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // At most 4 digits can be typed. Shorter entries are accepted as long as they are not
        // empty.
        editPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        setOnClick(R.id.tvCancel, R.id.tvDetermine);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.tvDetermine) {
            String pwd = editPassword.getText().toString().trim();
            // Returning here skips dismiss, so the dialog stays open for another try.
            if (pwd.isEmpty()) {
                ToastUtils.showToast("请输入房间密码");
                return;
            }
            if (onUnLockRoomListener != null) onUnLockRoomListener.onUnLockRoom(pwd);
        } else if (onUnLockRoomListener != null) {
            onUnLockRoomListener.onCancel();
        }
        dismiss();
    }

    public interface OnUnLockRoomListener {
        void onUnLockRoom(String password);

        void onCancel();
    }
}
