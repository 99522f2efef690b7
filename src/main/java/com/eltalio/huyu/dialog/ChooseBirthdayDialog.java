/*
 * Bottom-anchored dialog that embeds a time picker in llChooseBirthday. Each date picked
 * overwrites dataTime, which starts with the constructor's value. Tapping tvChooseBirthday passes
 * the current dataTime to the listener, cancels the picker and dismisses the dialog. Detaching
 * from the window also cancels the picker.
 */
package com.eltalio.huyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.view.TimePickerView;
import com.eltalio.base_library.pickerview.OnSelectTimeClickListener;
import com.eltalio.base_library.pickerview.PickerViewTimeUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.OnHitBottomClickListener;

/**
 * 选择生日的dialog
 */
public class ChooseBirthdayDialog extends Dialog implements View.OnClickListener {
    private TextView tvChooseBirthday;
    private OnHitBottomClickListener onHitCenterClickListener;
    private Context mContext;
    private TimePickerView timePickerView;
    private LinearLayout llChooseBirthday;
    private String dataTime;

    public ChooseBirthdayDialog(@NonNull Context context) {
        super(context, R.style.DialogFragmentStyle);
    }

    /**
     * dataTime is the value handed back if the user confirms without touching the picker.
     */
    public ChooseBirthdayDialog(@NonNull Context context, String dataTime, OnHitBottomClickListener onHitCenterClickListener) {
        super(context, R.style.DialogFragmentStyle);
        this.mContext = context;
        this.dataTime = dataTime;
        this.onHitCenterClickListener = onHitCenterClickListener;
    }

    public void setOnHitCenterClickListener(OnHitBottomClickListener onHitCenterClickListener) {
        this.onHitCenterClickListener = onHitCenterClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_birthday_dialog_layout);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;//可设置dialog的位置
        getWindow().setAttributes(params);
        //是否可以点击空白或者返回按钮取消dialog
        setCancelableThat(true);
        initViews();
    }

    /**
     * 设置取消
     */
    public ChooseBirthdayDialog setCancelableThat(boolean bool) {
        setCancelable(bool);
        setCanceledOnTouchOutside(bool);
        return this;
    }

    public void initViews() {
        tvChooseBirthday = findViewById(R.id.tvChooseBirthday);
        llChooseBirthday = findViewById(R.id.llChooseBirthday);
        // The picker is built inside llChooseBirthday instead of in a window of its own. Its
        // callback only records the date; confirming happens on the button.
        timePickerView = PickerViewTimeUtils.selectTimePickerViewNoDialog(mContext, llChooseBirthday
                , new OnSelectTimeClickListener() {
                    @Override
                    public void onDateTime(String date) {
                        dataTime = date;
                    }
                });
        if (timePickerView != null && timePickerView.isShowing()) {
            timePickerView.show();
        }

        // Routes the button to this class's onClick through a method reference.
        tvChooseBirthday.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvChooseBirthday) {
            if (onHitCenterClickListener != null) {
                // The listener gets whatever dataTime holds at this moment. It is null if the
                // one-argument constructor was used and nothing was picked.
                onHitCenterClickListener.onChooseClick(dataTime);
            }
            // Canceled before dismiss; onDetachedFromWindow calls cancel again as the window goes
            // away.
            PickerViewTimeUtils.cancel();
            dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Also covers closing by the back button or an outside tap, which never pass through
        // onClick.
        PickerViewTimeUtils.cancel();
    }
}
