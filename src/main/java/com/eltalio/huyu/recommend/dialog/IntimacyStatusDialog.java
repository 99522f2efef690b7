/*
 * Shows the state of one intimacy application: both users' avatars and names, remark, value, day
 * count, level and a type-dependent text and background. It loads everything for applyId from
 * initData. The totalStatus returned decides the background and which action buttons appear with
 * which labels. onViewClick then reads those labels back to decide what a press does: save the
 * card image, agree or refuse an unbind, or nothing. Agreeing or refusing calls the unbind
 * request, notifies the caller's callback and closes the dialog. The head and details taps open a
 * homepage or an IntimacyDetailsDialog for the matching user.
 */
package com.eltalio.huyu.recommend.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.base.BaseDialog;
import com.eltalio.base_library.callback.OnIntimacyCallback;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.CreatePhoneUtils;
import com.eltalio.base_library.utils.SizeUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.model.ApplyIntimacyInfo;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.util.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class IntimacyStatusDialog extends BaseDialog {
    private ImageView intimacy_status_dialog_back;
    private ImageView intimacy_status_dialog_gift_image;
    private ImageView intimacy_status_dialog_unbind_status;
    private ImageView intimacy_status_dialog_unbind;
    private RelativeLayout intimacy_status_dialog_layout;
    private TextView intimacy_status_dialog_title_name;
    private TextView intimacy_status_dialog_right_but;
    private TextView intimacy_status_dialog_left_but;
    private TextView intimacy_status_dialog_bind_number;
    private TextView intimacy_status_dialog_bind_day;
    private TextView intimacy_status_dialog_remark_content;
    private TextView intimacy_status_dialog_bind_level;
    private RoundedImageView intimacy_status_dialog_my_head;
    private RoundedImageView intimacy_status_dialog_other_head;
    private TextView intimacy_status_dialog_my_name;
    private TextView intimacy_status_dialog_other_name;
    /**
     * Null until the fetch succeeds. The click handlers that read it check for null first, except
     * the unbind path, which is only reached through a label set during the same success.
     */
    private ApplyIntimacyInfo applyIntimacyInfo;
    private TextView intimacy_status_dialog_text;
    /**
     * Id the fetch sends. It must be set before initData runs.
     */
    private int applyId;
    /**
     * Notified only after a successful agree or refuse. It may be left null.
     */
    private OnIntimacyCallback callback;

    /**
     * Not chained like the other setters. It is called from the fetch callback to keep the
     * response for the click handlers.
     */
    public void setApplyIntimacyInfo(ApplyIntimacyInfo applyIntimacyInfo) {
        this.applyIntimacyInfo = applyIntimacyInfo;
    }

    public IntimacyStatusDialog setApplyId(int applyId) {
        this.applyId = applyId;
        return this;
    }

    public IntimacyStatusDialog setCallback(OnIntimacyCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Full screen width with a fixed 490 dp height.
     */
    public IntimacyStatusDialog(Context context) {
        super(context);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = SizeUtils.dp2px(490);
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.intimacy_status_dialog_layout;
    }

    @Override
    public void initView() {
        intimacy_status_dialog_text = rootView.findViewById(R.id.intimacy_status_dialog_text);
        intimacy_status_dialog_back = rootView.findViewById(R.id.intimacy_status_dialog_back);
        intimacy_status_dialog_unbind_status = rootView.findViewById(R.id.intimacy_status_dialog_unbind_status);
        intimacy_status_dialog_layout = rootView.findViewById(R.id.intimacy_status_dialog_layout);
        intimacy_status_dialog_unbind = rootView.findViewById(R.id.intimacy_status_dialog_unbind);
        intimacy_status_dialog_title_name = rootView.findViewById(R.id.intimacy_status_dialog_title_name);
        intimacy_status_dialog_right_but = rootView.findViewById(R.id.intimacy_status_dialog_right_but);
        intimacy_status_dialog_left_but = rootView.findViewById(R.id.intimacy_status_dialog_left_but);
        intimacy_status_dialog_bind_number = rootView.findViewById(R.id.intimacy_status_dialog_bind_number);
        intimacy_status_dialog_bind_level = rootView.findViewById(R.id.intimacy_status_dialog_bind_level);
        intimacy_status_dialog_bind_day = rootView.findViewById(R.id.intimacy_status_dialog_bind_day);
        intimacy_status_dialog_gift_image = rootView.findViewById(R.id.intimacy_status_dialog_gift_image);
        intimacy_status_dialog_remark_content = rootView.findViewById(R.id.intimacy_status_dialog_remark_content);
        intimacy_status_dialog_my_name = rootView.findViewById(R.id.intimacy_status_dialog_my_name);
        intimacy_status_dialog_my_head = rootView.findViewById(R.id.intimacy_status_dialog_my_head);
        intimacy_status_dialog_other_name = rootView.findViewById(R.id.intimacy_status_dialog_other_name);
        intimacy_status_dialog_other_head = rootView.findViewById(R.id.intimacy_status_dialog_other_head);
    }

    @Override
    public void initData() {
        applyIntimacyInfo();
    }

    @Override
    public void initListener() {
        // The bind details view is registered for clicks but has no field, because only its id is
        // needed in onViewClick.
        setOnClick(R.id.intimacy_status_dialog_right_but,
                R.id.intimacy_status_dialog_my_head,
                R.id.intimacy_status_dialog_other_head,
                R.id.intimacy_status_dialog_left_but,
                R.id.intimacy_status_dialog_bind_details);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            // Opens details for the other party of the pair. If the logged-in user is the
            // receiver, the target is the applicant; otherwise it is the receiver. Example:
            // receiver 42 viewing as user 42 gets the applicant's records.
            case R.id.intimacy_status_dialog_bind_details:
                if (applyIntimacyInfo != null) {
                    if (applyIntimacyInfo.getReceiveId() == Integer.parseInt(CacheManager.getInstance().getUserId())) {
                        new IntimacyDetailsDialog(mContext).setTarUserId(applyIntimacyInfo.getApplyUserId()).show();
                    } else {
                        new IntimacyDetailsDialog(mContext).setTarUserId(applyIntimacyInfo.getReceiveId()).show();
                    }
                }
                break;
            case R.id.intimacy_status_dialog_left_but:
                // The button text serves as the state. Only the label set for totalStatus 4
                // triggers an unbind, so the same button showing the status 8 label does nothing.
                if (intimacy_status_dialog_left_but.getText().toString().equals("同意解绑")) {
                    intimacyUnbound(1);
                }
                break;
            case R.id.intimacy_status_dialog_my_head:
                if (applyIntimacyInfo != null) {
                    // The boolean passed tells the homepage whether the tapped user is the
                    // logged-in user. It compares as strings because the cached id is a String.
                    HuYuHomepageActivity.start(mContext, CacheManager.getInstance().getUserId().equals(String.valueOf(applyIntimacyInfo.getApplyUserId())), applyIntimacyInfo.getApplyUserId());
                }

                break;
            case R.id.intimacy_status_dialog_other_head:
                if (applyIntimacyInfo != null) {
                    HuYuHomepageActivity.start(mContext, CacheManager.getInstance().getUserId().equals(String.valueOf(applyIntimacyInfo.getReceiveId())), applyIntimacyInfo.getReceiveId());
                }
                break;
            case R.id.intimacy_status_dialog_right_but:
                // The right button serves two roles depending on the label set in the fetch:
                // status 4 with the viewer as receiver sends status 2, and status 1 saves the card
                // layout as an image.
                if (intimacy_status_dialog_right_but.getText().toString().equals("拒绝解绑")) {
                    intimacyUnbound(2);
                } else if (intimacy_status_dialog_right_but.getText().toString().equals("保存图片")) {
                    CreatePhoneUtils.getInstance().checkPermissionAndSaveImage(mContext, intimacy_status_dialog_layout);
                }
                break;
        }
    }

    /**
     * Binds every field of the response to the views. A null body leaves the layout as inflated.
     */
    private void applyIntimacyInfo() {
        HttpRequest.getInstance().applyIntimacyInfo((LifecycleOwner) mContext, applyId, new HttpCallBack<ApplyIntimacyInfo>() {
            @Override
            public void onSuccess(ApplyIntimacyInfo infoBaseResponse) {
                if (infoBaseResponse != null) {
                    setApplyIntimacyInfo(infoBaseResponse);
                    // Type 1 selects the first text and the cp backgrounds below; any other type
                    // selects the second text and the zy backgrounds.
                    intimacy_status_dialog_text.setText(infoBaseResponse.getType() == 1 ? "　　能够被人坚定的选择是一件特别幸福的事,就像夜晚的星空，星星再怎么多，我眼里也只会有你这么一个月亮。" : "　　我可能会撞上流星，我的宇宙船可能会耗光燃料，但我会赌上所有风险去见你。");
                    intimacy_status_dialog_remark_content.setText(infoBaseResponse.getRemark());
                    GlideUtils.getInstance().LoadImage200(mContext, infoBaseResponse.getApplyProfilePictureKey(), R.drawable.hy_user_default_avatar, intimacy_status_dialog_my_head);
                    intimacy_status_dialog_my_name.setText(infoBaseResponse.getApplyAvatar());
                    GlideUtils.getInstance().LoadImage200(mContext, infoBaseResponse.getReceiveProfilePictureKey(), R.drawable.hy_user_default_avatar, intimacy_status_dialog_other_head);
                    intimacy_status_dialog_other_name.setText(infoBaseResponse.getReceiveAvatar());
                    intimacy_status_dialog_title_name.setText(infoBaseResponse.getApplyAvatar());
                    GlideUtils.getInstance().LoadImage200(mContext, infoBaseResponse.getHeightPicture(), intimacy_status_dialog_gift_image);
                    // Statuses 1, 4, 7 and 8 load the bound background; 5 and 6 load the unbound
                    // one further down. Other statuses keep the layout's own background.
                    if (infoBaseResponse.getTotalStatus() == 1 ||
                            infoBaseResponse.getTotalStatus() == 4 ||
                            infoBaseResponse.getTotalStatus() == 7 ||
                            infoBaseResponse.getTotalStatus() == 8) {
                        GlideUtils.getInstance().LoadImage(mContext, infoBaseResponse.getType() == 1 ? R.drawable.intimacy_bind_cp_back : R.drawable.intimacy_bind_zy_back, intimacy_status_dialog_back);
                    }
                    intimacy_status_dialog_bind_number.setText(infoBaseResponse.getValue() + "");
                    intimacy_status_dialog_bind_day.setText(infoBaseResponse.getShDay() + "天");
                    intimacy_status_dialog_bind_level.setText("Lv." + infoBaseResponse.getLevel());
                    if (infoBaseResponse.getTotalStatus() == 5 || infoBaseResponse.getTotalStatus() == 6) {
                        GlideUtils.getInstance().LoadImage(mContext, infoBaseResponse.getType() == 1 ? R.drawable.intimacy_unbind_cp_back : R.drawable.intimacy_unbind_zy_back, intimacy_status_dialog_back);
                    }
                    // Each status block below only shows or hides views and never resets ones set
                    // earlier. The fetch runs once per dialog, so the blocks do not undo each
                    // other.
                    if (infoBaseResponse.getTotalStatus() == 1) {
                        intimacy_status_dialog_right_but.setVisibility(View.VISIBLE);
                        intimacy_status_dialog_right_but.setText("保存图片");
                    }
                    if (infoBaseResponse.getTotalStatus() == 4) {
                        intimacy_status_dialog_unbind.setVisibility(View.VISIBLE);
                        // Only the receiver of the application gets the agree and refuse buttons.
                        // The applicant sees just the unbind marker. Example: receiveId 42 and
                        // cached user id "42" shows both buttons.
                        if (infoBaseResponse.getReceiveId() == Integer.parseInt(CacheManager.getInstance().getUserId())) {
                            intimacy_status_dialog_left_but.setVisibility(View.VISIBLE);
                            intimacy_status_dialog_left_but.setText("同意解绑");
                            intimacy_status_dialog_right_but.setVisibility(View.VISIBLE);
                            intimacy_status_dialog_right_but.setText("拒绝解绑");
                        }
                    }
                    // For status 8 the left button shows a label that onViewClick does not act on,
                    // and the right button is hidden.
                    if (infoBaseResponse.getTotalStatus() == 8) {
                        intimacy_status_dialog_unbind.setVisibility(View.GONE);
                        intimacy_status_dialog_left_but.setVisibility(View.VISIBLE);
                        intimacy_status_dialog_left_but.setText("申请超时");
                        intimacy_status_dialog_right_but.setVisibility(View.GONE);
                    }
                    if (infoBaseResponse.getTotalStatus() == 5) {
                        intimacy_status_dialog_unbind_status.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Failure is silent, so the dialog stays with its inflated defaults.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * status is 1 from the left button and 2 from the right. The request uses the applyId from the
     * loaded info, not the applyId field. On success the callback fires before dismiss; on failure
     * the server message is toasted and the dialog stays open for another try.
     */
    private void intimacyUnbound(int status) {
        HttpRequest.getInstance().intimacyUnbound((LifecycleOwner) mContext, status, applyIntimacyInfo.getApplyId(), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (callback != null) {
                    callback.onRefresh();
                }
                dismiss();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(mContext, msg);
            }
        });
    }
}
