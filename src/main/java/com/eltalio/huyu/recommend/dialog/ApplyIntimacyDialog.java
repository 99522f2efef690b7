/*
 * Shows one application record fetched by applyId and lets a user other than the applicant agree
 * to it or reject it before a deadline measured on the server clock. initData requests the record.
 * Its success handler themes every view by the record type, fills both users' names and avatars,
 * and sets the button state from the total status. For a pending record it fetches the server time
 * and runs a countdown on the agree button; when the countdown ends, the dialog switches to the
 * timed-out state. Agree and reject both go through applyRecordUpdate, which notifies the optional
 * callback and closes the dialog on success.
 */
package com.eltalio.huyu.recommend.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.base.BaseDialog;
import com.eltalio.base_library.callback.OnIntimacyCallback;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.view.CountDownTextView;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.bean.NetTime;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.model.ApplyIntimacyInfo;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.util.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every request casts mContext to LifecycleOwner, so the dialog must be built with a context that
 * implements it; any other context throws ClassCastException when a request starts.
 */
public class ApplyIntimacyDialog extends BaseDialog {
    private TextView apply_intimacy_dialog_text;    // 文本
    private TextView intimacy_apply_dialog_left_but;    // 左边按钮（拒绝）
    private CountDownTextView intimacy_apply_dialog_agree;    // 同意
    private TextView intimacy_apply_dialog_balance;    // 出价
    private ImageView intimacy_apply_dialog_gift_image;    // 礼物图片
    private ImageView intimacy_apply_dialog_remark_title;    // 说点什么的标题图
    private TextView intimacy_apply_dialog_remark_content;    // 说点什么内容
    private TextView apply_intimacy_dialog_title_name;    // 标题名字
    private ImageView intimacy_apply_dialog_layout;    // 最外层背景

    private TextView intimacy_apply_dialog_other_name;    // 另一方昵称
    private RoundedImageView intimacy_apply_dialog_other_head;    // 另一方头像
    private TextView intimacy_apply_dialog_my_name;    // 自己昵称
    private RoundedImageView intimacy_apply_dialog_my_head;    // 自己头像
    private LinearLayout intimacy_apply_dialog_but_layout;  // 下面按钮布局（最外层）

    /**
     * Identifies the application record; both the info request and the status update read it, so
     * it must be set before initData runs.
     */
    private int applyId;

    /**
     * Returns this so the setters can be chained after the constructor.
     */
    public ApplyIntimacyDialog setApplyId(int applyId) {
        this.applyId = applyId;
        return this;
    }

    /**
     * Optional; when null, a successful update still toasts and dismisses but notifies nothing.
     */
    private OnIntimacyCallback callback;

    public ApplyIntimacyDialog setCallback(OnIntimacyCallback callback) {
        this.callback = callback;
        return this;
    }

    public ApplyIntimacyDialog(Context context) {
        super(context);
        /* 设置背景透明 */
        Window window = getWindow();
        // A colour drawable of value 0 makes the window background transparent so only the
        // layout's own background shows; clearing the decor padding lets the MATCH_PARENT width
        // below span the whole window.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void initView() {
        apply_intimacy_dialog_text = rootView.findViewById(R.id.apply_intimacy_dialog_text);
        intimacy_apply_dialog_but_layout = rootView.findViewById(R.id.intimacy_apply_dialog_but_layout);
        intimacy_apply_dialog_left_but = rootView.findViewById(R.id.intimacy_apply_dialog_left_but);
        intimacy_apply_dialog_agree = rootView.findViewById(R.id.intimacy_apply_dialog_agree);
        intimacy_apply_dialog_balance = rootView.findViewById(R.id.intimacy_apply_dialog_balance);
        intimacy_apply_dialog_gift_image = rootView.findViewById(R.id.intimacy_apply_dialog_gift_image);
        intimacy_apply_dialog_remark_title = rootView.findViewById(R.id.intimacy_apply_dialog_remark_title);
        intimacy_apply_dialog_remark_content = rootView.findViewById(R.id.intimacy_apply_dialog_remark_content);
        apply_intimacy_dialog_title_name = rootView.findViewById(R.id.apply_intimacy_dialog_title_name);
        intimacy_apply_dialog_layout = rootView.findViewById(R.id.intimacy_apply_dialog_layout);

        intimacy_apply_dialog_other_name = rootView.findViewById(R.id.intimacy_apply_dialog_other_name);
        intimacy_apply_dialog_other_head = rootView.findViewById(R.id.intimacy_apply_dialog_other_head);
        intimacy_apply_dialog_my_name = rootView.findViewById(R.id.intimacy_apply_dialog_my_name);
        intimacy_apply_dialog_my_head = rootView.findViewById(R.id.intimacy_apply_dialog_my_head);
    }

    @Override
    public void initData() {
        // The record is fetched with whatever applyId holds at this moment.
        applyIntimacyInfo();
    }

    @Override
    public void initListener() {
        setOnClick(R.id.intimacy_apply_dialog_close, R.id.intimacy_apply_dialog_left_but);
        // Agree is wired directly rather than through onViewClick and sends status 1 without
        // checking the button's text.
        intimacy_apply_dialog_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyRecordUpdate(1);
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.intimacy_apply_dialog_close:
                dismiss();
                break;
            case R.id.intimacy_apply_dialog_left_but:
                // The left button doubles as a status label; only while it reads 拒绝 does a click
                // send status 2, so clicks while it shows 申请中, 已拒绝 or 已超时 do nothing.
                if (intimacy_apply_dialog_left_but.getText().toString().equals("拒绝")){
                    applyRecordUpdate(2);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.intimacy_apply_dialog_layout;
    }

    private void applyIntimacyInfo() {
        // The response arrives asynchronously; a null body or a failure leaves every view as
        // inflated from the layout, with no countdown started.
        HttpRequest.getInstance().applyIntimacyInfo((LifecycleOwner) mContext, applyId, new HttpCallBack<ApplyIntimacyInfo>() {
            @Override
            public void onSuccess(ApplyIntimacyInfo applyIntimacyInfo) {
                if (applyIntimacyInfo != null) {
                    // Type 1 selects the first text and the _cp_ resources; any other type value
                    // selects the second text and the _zy_ resources, and the same test picks
                    // every colour and drawable below.
                    apply_intimacy_dialog_text.setText(applyIntimacyInfo.getType() == 1 ? "　　能够被人坚定的选择是一件特别幸福的事,就像夜晚的星空，星星再怎么多，我眼里也只会有你这么一个月亮。" : "　　我可能会撞上流星，我的宇宙船可能会耗光燃料，但我会赌上所有风险去见你。");
                    // When the current user is the applicant the whole button row is hidden;
                    // getUserId must hold a decimal integer string or parseInt throws
                    // NumberFormatException.
                    if (applyIntimacyInfo.getApplyUserId() == Integer.parseInt(CacheManager.getInstance().getUserId())) {
                        intimacy_apply_dialog_but_layout.setVisibility(View.GONE);
                    } else {
                        intimacy_apply_dialog_but_layout.setVisibility(View.VISIBLE);
                    }
                    intimacy_apply_dialog_remark_title.setImageResource(applyIntimacyInfo.getType() == 1 ? R.drawable.intimacy_apply_cp_remark_title : R.drawable.intimacy_apply_zy_remark_title);
                    intimacy_apply_dialog_remark_content.setBackgroundResource(applyIntimacyInfo.getType() == 1 ? R.drawable.shape_rad9_ffd7d7_back : R.drawable.shape_rad9_dee8ff_back);
                    intimacy_apply_dialog_remark_content.setTextColor(applyIntimacyInfo.getType() == 1 ? mContext.getResources().getColor(R.color.color_ED758C) : mContext.getResources().getColor(R.color.color_7990DF));
                    intimacy_apply_dialog_remark_content.setText(applyIntimacyInfo.getRemark());
                    apply_intimacy_dialog_title_name.setTextColor(applyIntimacyInfo.getType() == 1 ? mContext.getResources().getColor(R.color.color_F42A5E) : mContext.getResources().getColor(R.color.color_2A5AF4));
                    // The title shows the applicant's getApplyAvatar value, the same value later
                    // shown beside the applicant's head.
                    apply_intimacy_dialog_title_name.setText(applyIntimacyInfo.getApplyAvatar());
                    GlideUtils.getInstance().LoadImage(mContext, applyIntimacyInfo.getType() == 1 ? R.drawable.apply_intimacy_dialog_cp_back : R.drawable.apply_intimacy_dialog_zy_back, intimacy_apply_dialog_layout);

                    intimacy_apply_dialog_other_head.setBorderColor(applyIntimacyInfo.getType() == 1 ? mContext.getResources().getColor(R.color.color_F387A3) : mContext.getResources().getColor(R.color.color_7990DF));
                    intimacy_apply_dialog_other_name.setTextColor(applyIntimacyInfo.getType() == 1 ? mContext.getResources().getColor(R.color.color_C9445C) : mContext.getResources().getColor(R.color.color_2A5AF4));
                    intimacy_apply_dialog_other_name.setBackgroundResource(applyIntimacyInfo.getType() == 1 ? R.drawable.shape_rad9_ffd7d7_back_e3349b_border : R.drawable.shape_rad9_dee8ff_back_1a4bc7_border);

                    intimacy_apply_dialog_my_name.setBackgroundResource(applyIntimacyInfo.getType() == 1 ? R.drawable.shape_rad9_ffd7d7_back_e3349b_border : R.drawable.shape_rad9_dee8ff_back_1a4bc7_border);
                    intimacy_apply_dialog_my_name.setTextColor(applyIntimacyInfo.getType() == 1 ? mContext.getResources().getColor(R.color.color_C9445C) : mContext.getResources().getColor(R.color.color_2A5AF4));
                    intimacy_apply_dialog_my_head.setBorderColor(applyIntimacyInfo.getType() == 1 ? mContext.getResources().getColor(R.color.color_F387A3) : mContext.getResources().getColor(R.color.color_7990DF));
                    // The "my" slots always show the applicant and the "other" slots the receiver,
                    // regardless of which user is viewing; hy_user_default_avatar is passed along
                    // with each picture key.
                    GlideUtils.getInstance().LoadImage200(mContext, applyIntimacyInfo.getApplyProfilePictureKey(), R.drawable.hy_user_default_avatar, intimacy_apply_dialog_my_head);
                    intimacy_apply_dialog_my_name.setText(applyIntimacyInfo.getApplyAvatar());
                    GlideUtils.getInstance().LoadImage200(mContext, applyIntimacyInfo.getReceiveProfilePictureKey(), R.drawable.hy_user_default_avatar, intimacy_apply_dialog_other_head);
                    intimacy_apply_dialog_other_name.setText(applyIntimacyInfo.getReceiveAvatar());

                    intimacy_apply_dialog_left_but.setBackgroundResource(applyIntimacyInfo.getType() == 1 ? R.drawable.intimacy_apply_dialog_cp_but_back : R.drawable.intimacy_apply_dialog_zy_but_back);
                    // Status 0 is pending: the applicant gets 申请中 with agree hidden (their row is
                    // already gone), the other user gets 拒绝 plus agree, and a countdown is
                    // started. Statuses 2 and 3 show a final label and hide agree; any other
                    // status leaves the left button text and agree visibility as they were.
                    if (applyIntimacyInfo.getTotalStatus() == 0) {
                        intimacy_apply_dialog_left_but.setText(applyIntimacyInfo.getApplyUserId() == Integer.parseInt(CacheManager.getInstance().getUserId()) ? "申请中" : "拒绝");
                        intimacy_apply_dialog_agree.setVisibility(applyIntimacyInfo.getApplyUserId() == Integer.parseInt(CacheManager.getInstance().getUserId()) ? View.GONE : View.VISIBLE);
                        // getCreateTime is treated as the deadline; the countdown length is its
                        // distance from the server time.
                        getPkNetTime(applyIntimacyInfo.getCreateTime());
                    }
                    if (applyIntimacyInfo.getTotalStatus() == 2) {
                        intimacy_apply_dialog_left_but.setText("已拒绝");
                        intimacy_apply_dialog_agree.setVisibility(View.GONE);
                    }
                    if (applyIntimacyInfo.getTotalStatus() == 3) {
                        intimacy_apply_dialog_left_but.setText("已超时");
                        intimacy_apply_dialog_agree.setVisibility(View.GONE);
                    }
                    // The gift picture is loaded without a fallback drawable, unlike the two
                    // avatars.
                    GlideUtils.getInstance().LoadImage200(mContext, applyIntimacyInfo.getHeightPicture(), intimacy_apply_dialog_gift_image);
                    intimacy_apply_dialog_balance.setText(" " + applyIntimacyInfo.getBidPrice());
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Sends status 1 (from the agree button) or 2 (from the left button) for applyId. On success
     * the callback refreshes before the toast and dismiss; on failure the server message is
     * toasted and the dialog stays open, so the same action can be tried again.
     */
    private void applyRecordUpdate(int status) {
        HttpRequest.getInstance().applyRecordUpdate((LifecycleOwner) mContext, applyId,status, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (callback!=null){
                    callback.onRefresh();
                }
                ToastUtil.showToast(mContext, "操作成功");
                dismiss();
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showToast(mContext, message);
            }
        });
    }
    /**
     * The remaining time is taken from the server's clock rather than the device's, so a wrong
     * device clock does not change it.
     */
    private void getPkNetTime(long time) {
        HttpRequest.getInstance().getNetTime((LifecycleOwner) mContext, new HttpCallBack<NetTime>() {
            @Override
            public void onSuccess(NetTime netTime) {
                long currentTime = netTime.getTime();
                // The gap is divided by 1000 and truncated toward zero: time 500000 with current
                // 410000 gives count 90, while a gap under one second gives 0 and is treated as
                // expired.
                long count = (time - currentTime) / (1000);
                if (count > 0) {
                    intimacy_apply_dialog_agree.setBeforeIndex(0).setCountDownClickable(true).setIsShowComplete(false).setShowFormatTime(true)
                            .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                                @Override
                                public void onTick(long totalCount, String text, CountDownTextView countDownTextView) {
                                    // Each tick's text is read as remaining seconds, so
                                    // Integer.valueOf throws if it is not a plain integer. It is
                                    // rewritten as hours:minutes:seconds without zero padding:
                                    // 3725 gives 同意(1:2:5). Hours wrap at 24, so 90000 seconds (25
                                    // hours) shows 同意(1:0:0).
                                    int number = Integer.valueOf(text);
                                    int second = number % 60;
                                    int minute = number / 60 % 60;
                                    int hour = number / 3600 % 24;
                                    String time = "同意(" + String.format("%01d:%01d:%01d", hour, minute, second) + ")";
                                    countDownTextView.setText(time);
                                    countDownTextView.setTextSize(16);
                                    countDownTextView.setGravity(Gravity.CENTER);
                                }
                            })
                            .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                                @Override
                                public void onFinish() {
                                    // Expiry while the dialog is open produces the same state as a
                                    // deadline already past, and the left button then ignores
                                    // clicks because it no longer reads 拒绝.
                                    intimacy_apply_dialog_left_but.setText("已超时");
                                    intimacy_apply_dialog_agree.setVisibility(View.GONE);
                                }
                            });
                    // The count handed over is in whole seconds, matching the seconds arithmetic
                    // in onTick.
                    intimacy_apply_dialog_agree.startCountDown(count);
                } else {
                    // Deadline already reached (count 0 or less): no countdown is started.
                    intimacy_apply_dialog_left_but.setText("已超时");
                    intimacy_apply_dialog_agree.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }
}
