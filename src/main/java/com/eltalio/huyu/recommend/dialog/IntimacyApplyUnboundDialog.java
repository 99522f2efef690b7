/*
 * Lets the user choose how to start ending a relation. It fetches the unbinding config, shows two
 * options priced by companionship time, and hands the chosen option on to IntimacyUnboundDialog.
 * The caller sets type, day, applyId, id and callback through the chained setters. initView reads
 * type for the title, and the config response reads day to pick the right-hand amount. The config
 * is kept in a field because the buttons forward it, and they open the next dialog only once it
 * has loaded.
 */
package com.eltalio.huyu.recommend.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.base.BaseDialog;
import com.eltalio.base_library.callback.OnIntimacyCallback;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.model.IntimacyConfig;
import com.eltalio.huyu.room.dialog.ChatRoomWebDialog;

public class IntimacyApplyUnboundDialog extends BaseDialog {
    private TextView intimacy_apply_unbound_dialog_hint, intimacy_apply_unbound_dialog_title;
    private TextView intimacy_apply_unbound_dialog_left_day, intimacy_apply_unbound_dialog_left_number;
    private TextView intimacy_apply_unbound_dialog_right_day, intimacy_apply_unbound_dialog_right_number;
    private TextView intimacy_apply_unbound_dialog_left_but, intimacy_apply_unbound_dialog_left_amount;
    private TextView intimacy_apply_unbound_dialog_right_but, intimacy_apply_unbound_dialog_right_amount;
    /**
     * These are forwarded unchanged to IntimacyUnboundDialog. Here, type 1 selects the CP title,
     * and day is compared with the config's hour threshold.
     */
    private int applyId, type, day, id;
    /**
     * Null until intimacyConfig() succeeds; the option buttons check it before opening the next
     * dialog.
     */
    private IntimacyConfig intimacyConfig;
    private OnIntimacyCallback callback;

    public IntimacyApplyUnboundDialog setDay(int day) {
        this.day = day;
        return this;
    }

    public IntimacyApplyUnboundDialog setId(int id) {
        this.id = id;
        return this;
    }

    public IntimacyApplyUnboundDialog setApplyId(int applyId) {
        this.applyId = applyId;
        return this;
    }

    public IntimacyApplyUnboundDialog setType(int type) {
        this.type = type;
        return this;
    }

    public IntimacyApplyUnboundDialog setCallback(OnIntimacyCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Bottom-aligned, full width and 345 dp tall; unlike IntimacyApplyDialog it keeps the window's
     * default background and decor padding.
     */
    public IntimacyApplyUnboundDialog(Context context) {
        super(context);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = (int) WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DpUtils.dip2px(context, 345);
        window.setAttributes(lp);
    }

    @Override
    public void initView() {
        intimacy_apply_unbound_dialog_hint = rootView.findViewById(R.id.intimacy_apply_unbound_dialog_hint);
        intimacy_apply_unbound_dialog_title = rootView.findViewById(R.id.intimacy_apply_unbound_dialog_title);
        intimacy_apply_unbound_dialog_left_day = rootView.findViewById(R.id.intimacy_apply_unbound_dialog_left_day);
        intimacy_apply_unbound_dialog_left_number = rootView.findViewById(R.id.intimacy_apply_unbound_dialog_left_number);
        intimacy_apply_unbound_dialog_right_day = rootView.findViewById(R.id.intimacy_apply_unbound_dialog_right_day);
        intimacy_apply_unbound_dialog_right_number = rootView.findViewById(R.id.intimacy_apply_unbound_dialog_right_number);
        intimacy_apply_unbound_dialog_left_but = rootView.findViewById(R.id.intimacy_apply_unbound_dialog_left_but);
        intimacy_apply_unbound_dialog_left_amount = rootView.findViewById(R.id.intimacy_apply_unbound_dialog_left_amount);
        intimacy_apply_unbound_dialog_right_but = rootView.findViewById(R.id.intimacy_apply_unbound_dialog_right_but);
        intimacy_apply_unbound_dialog_right_amount = rootView.findViewById(R.id.intimacy_apply_unbound_dialog_right_amount);
        // The title is set during view setup, so type must be set before initView runs.
        intimacy_apply_unbound_dialog_title.setText(type == 1 ? "解绑CP" : "解绑挚友");
    }

    @Override
    public void initData() {
        intimacyConfig();
    }

    @Override
    public void initListener() {
        setOnClick(R.id.intimacy_apply_unbound_dialog_back, R.id.intimacy_apply_unbound_dialog_left_but
                , R.id.intimacy_apply_unbound_dialog_right_but, R.id.intimacy_apply_unbound_dialog_rule);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.intimacy_apply_unbound_dialog_back:
                dismiss();
                break;
            case R.id.intimacy_apply_unbound_dialog_rule:
                new ChatRoomWebDialog(mContext, "https://h5.example/h5/intimacy/#/rule", null).show();
                break;
            case R.id.intimacy_apply_unbound_dialog_left_but:
                // The left option opens the next dialog with unbound type 1 and the right option
                // with 0; all other values pass through unchanged. This dialog is dismissed either
                // way, so a click before the config arrives only closes it.
                if (intimacyConfig != null)
                    new IntimacyUnboundDialog(mContext).setIntimacyConfig(intimacyConfig)
                            .setUnboundType(1).setType(type).setApplyId(applyId).setId(id).setDay(day)
                            .setCallback(callback).show();
                dismiss();
                break;
            case R.id.intimacy_apply_unbound_dialog_right_but:
                if (intimacyConfig != null)
                    new IntimacyUnboundDialog(mContext).setIntimacyConfig(intimacyConfig)
                            .setUnboundType(0).setType(type).setApplyId(applyId).setId(id).setDay(day)
                            .setCallback(callback).show();
                dismiss();
                break;
        }
    }

    public void setIntimacyConfig(IntimacyConfig intimacyConfig) {
        this.intimacyConfig = intimacyConfig;
    }

    @Override
    public int getLayoutId() {
        return R.layout.intimacy_apply_unbound_dialog_layout;
    }

    /**
     * Fetches the config and fills both columns. A failure is ignored, leaving the layout's text
     * in place and the config null.
     */
    private void intimacyConfig() {
        HttpRequest.getInstance().intimacyConfig((LifecycleOwner) mContext, new HttpCallBack<IntimacyConfig>() {
            @Override
            public void onSuccess(IntimacyConfig data) {
                if (data != null) {
                    setIntimacyConfig(data);
                    // Both columns use the same hours string, one prefixed with less than and the
                    // other with greater than, so they describe the two sides of one threshold.
                    intimacy_apply_unbound_dialog_left_day.setText("陪伴时长\n小于" + data.getUnboundHoursStr());
                    intimacy_apply_unbound_dialog_left_number.setText("" + data.getUnboundLtAmount());
                    intimacy_apply_unbound_dialog_right_day.setText("陪伴时长\n大于" + data.getUnboundHoursStr());
                    intimacy_apply_unbound_dialog_right_number.setText("" + data.getUnboundGtAmount());
                    // calmTime is shown as a number of days.
                    intimacy_apply_unbound_dialog_hint.setText("提交申请后有" + data.getCalmTime() + "天冷静期，期间对方同意即关系解除。");
                    // The left amount is the below-threshold amount times the multiplier, e.g. 100
                    // × 2 shows "200".
                    intimacy_apply_unbound_dialog_left_amount.setText("" + (data.getUnboundLtAmount() * data.getMultipleNum()));
                    // The hour threshold is turned into days and compared with day. With
                    // unboundHours 72 the threshold is 3, so day 4 shows the above-threshold
                    // amount, while day 3, being not greater, shows the below-threshold amount.
                    if (day > data.getUnboundHours() / 24) {
                        intimacy_apply_unbound_dialog_right_amount.setText("" + data.getUnboundGtAmount());
                    } else {
                        intimacy_apply_unbound_dialog_right_amount.setText("" + data.getUnboundLtAmount());
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
