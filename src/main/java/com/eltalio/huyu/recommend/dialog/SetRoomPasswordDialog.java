/*
 * Password dialog built on a shared layout. It retitles the layout, limits the entry field to four
 * numeric password digits, and on confirm passes the trimmed text to OnSetRoomPasswordListener. A
 * wrong length keeps the dialog open with a toast. Cancel closes it without calling the listener.
 */
package com.eltalio.huyu.recommend.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltalio.base_library.base.BaseDialogView;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.OnSetRoomPasswordListener;

/**
 * Asks the room owner for a 4-digit room password and hands it to the listener.
 */
public class SetRoomPasswordDialog extends BaseDialogView {

    private EditText editPassword;
    private OnSetRoomPasswordListener onSetRoomPasswordListener;

    public SetRoomPasswordDialog(Context context) {
        super(context);
    }

    public void setOnSetRoomPasswordListener(OnSetRoomPasswordListener onSetRoomPasswordListener) {
        this.onSetRoomPasswordListener = onSetRoomPasswordListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_set_room_password_layout;
    }

    @Override
    public void initView() {
        ((TextView) get(R.id.tvDialogTitle)).setText("设置房间密码");
        ((TextView) get(R.id.tvReasonText)).setText("请输入4位数字密码");
        // Uses the layout's reason field as the password box.
        editPassword = get(R.id.editReportReason);
        editPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter caps input at 4 characters; the length check on confirm still catches fewer.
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
            // Example: "12" fails here and the dialog stays open, while "1234" goes to the
            // listener.
            if (pwd.length() != 4) {
                ToastUtils.showToast("请输入4位数字密码");
                return;
            }
            if (onSetRoomPasswordListener != null) {
                onSetRoomPasswordListener.onSetRoomPassword(pwd);
            }
        }
        // Reached by cancel and by a valid confirm; the early return above skips it.
        dismiss();
    }
}
