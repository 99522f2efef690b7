/*
 * Shows a bottom sheet where the current user applies to another user for the relation given by
 * relationType, then sends that application. The caller sets it up through the chained setters.
 * initView reads relationType to pick one of two sets of colors, images and labels. initData fills
 * in both users' names and avatars and fetches the gift and default remark for that relation type,
 * and initListener wires the four clickable views. Submitting posts the typed remark, or the hint
 * text when the field is empty, and on success notifies the callback and closes. Both requests
 * cast the dialog context to LifecycleOwner, so the context must implement it.
 */
package com.eltalio.huyu.recommend.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.base.BaseDialog;
import com.eltalio.base_library.callback.OnIntimacyCallback;
import com.eltalio.base_library.callback.OnTextChangedListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.model.IntimacyApplyGift;
import com.eltalio.huyu.recommend.model.IntimacyDialogInfo;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.dialog.ChatRoomWebDialog;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 类介绍:亲密度申请dialog
 */
public class IntimacyApplyDialog extends BaseDialog {

    /**
     * Optional listener; only its onRefresh is called, after a successful application, and a null
     * value is skipped.
     */
    private OnIntimacyCallback callback;

    public IntimacyApplyDialog setCallback(OnIntimacyCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Chooses the styling and is sent with both requests: 1 picks the CP resources and label, any
     * other value the 挚友 ones. initView and initData read it, so it must be set before they run.
     */
    private int relationType;

    public IntimacyApplyDialog setRelationType(int relationType) {
        this.relationType = relationType;
        return this;
    }

    /**
     * Target user. It may stay null, in which case initData leaves the names and avatars as laid
     * out; submitting reads its user id.
     */
    private IntimacyDialogInfo userInfo;

    public IntimacyApplyDialog setUserInfo(IntimacyDialogInfo userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    private RoundedImageView intimacy_apply_dialog_other_head, intimacy_apply_dialog_my_head;
    private ImageView intimacy_apply_dialog_layout, intimacy_apply_dialog_title, intimacy_apply_dialog_remark_title
            , intimacy_apply_dialog_submit, intimacy_apply_dialog_gift_image;
    private LinearLayout intimacy_apply_dialog_remark_layout;
    private TextView intimacy_apply_dialog_vice_title_relation, intimacy_apply_dialog_vice_title_name
            , intimacy_apply_dialog_my_name, intimacy_apply_dialog_other_name, intimacy_apply_dialog_balance;
    private View intimacy_apply_dialog_info_left_view, intimacy_apply_dialog_info_right_view;
    private EditText intimacy_apply_dialog_remark_content;
    private TextView intimacy_apply_dialog_remark_number;


    /**
     * Makes the window background transparent and removes the decor padding, then pins the window
     * to the bottom at full width and 485 dp, converted to pixels for the current density.
     */
    public IntimacyApplyDialog(Context context) {
        super(context);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = (int) WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DpUtils.dip2px(mContext, 485);
        window.setAttributes(lp);
    }

    @Override
    public void initView() {
        // Every view below is styled by the same test: relationType 1 takes the first value of
        // each ternary, any other value the second.
        intimacy_apply_dialog_other_head = rootView.findViewById(R.id.intimacy_apply_dialog_other_head);
        intimacy_apply_dialog_other_head.setBorderColor(relationType == 1 ? mContext.getResources().getColor(R.color.color_F387A3)
                : mContext.getResources().getColor(R.color.color_7990DF));
        intimacy_apply_dialog_my_head = rootView.findViewById(R.id.intimacy_apply_dialog_my_head);
        intimacy_apply_dialog_my_head.setBorderColor(relationType == 1 ? mContext.getResources().getColor(R.color.color_F387A3)
                : mContext.getResources().getColor(R.color.color_7990DF));
        intimacy_apply_dialog_layout = rootView.findViewById(R.id.intimacy_apply_dialog_layout);
        GlideUtils.getInstance().LoadImage(mContext, relationType == 1 ? R.drawable.intimacy_apply_dialog_cp_back
                : R.drawable.intimacy_apply_dialog_zy_back, intimacy_apply_dialog_layout);
        intimacy_apply_dialog_remark_layout = rootView.findViewById(R.id.intimacy_apply_dialog_remark_layout);
        intimacy_apply_dialog_remark_layout.setBackgroundResource(relationType == 1 ? R.drawable.shape_rad9_ffd7d7_back
                : R.drawable.shape_rad9_dee8ff_back);
        intimacy_apply_dialog_title = rootView.findViewById(R.id.intimacy_apply_dialog_title);
        intimacy_apply_dialog_title.setImageResource(relationType == 1 ? R.drawable.intimacy_apply_dialog_cp_icon
                : R.drawable.intimacy_apply_zy_remark_title);
        intimacy_apply_dialog_remark_title = rootView.findViewById(R.id.intimacy_apply_dialog_remark_title);
        intimacy_apply_dialog_remark_title.setImageResource(relationType == 1 ? R.drawable.intimacy_apply_cp_remark_title
                : R.drawable.intimacy_apply_zy_remark_title);
        intimacy_apply_dialog_submit = rootView.findViewById(R.id.intimacy_apply_dialog_submit);
        intimacy_apply_dialog_submit.setImageResource(relationType == 1 ? R.drawable.intimacy_apply_dialog_cp_but
                : R.drawable.intimacy_apply_dialog_zy_but);
        intimacy_apply_dialog_vice_title_relation = rootView.findViewById(R.id.intimacy_apply_dialog_vice_title_relation);
        intimacy_apply_dialog_vice_title_relation.setTextColor(relationType == 1 ? mContext.getResources().getColor(R.color.color_F42A5E)
                : mContext.getResources().getColor(R.color.color_2A5AF4));
        intimacy_apply_dialog_vice_title_relation.setText(relationType == 1 ? "CP" : "挚友");
        intimacy_apply_dialog_vice_title_name = rootView.findViewById(R.id.intimacy_apply_dialog_vice_title_name);
        intimacy_apply_dialog_vice_title_name.setTextColor(relationType == 1 ? mContext.getResources().getColor(R.color.color_F42A5E)
                : mContext.getResources().getColor(R.color.color_2A5AF4));
        intimacy_apply_dialog_my_name = rootView.findViewById(R.id.intimacy_apply_dialog_my_name);
        intimacy_apply_dialog_my_name.setTextColor(relationType == 1 ? mContext.getResources().getColor(R.color.color_C9445C)
                : mContext.getResources().getColor(R.color.color_2A5AF4));
        intimacy_apply_dialog_my_name.setBackgroundResource(relationType == 1 ? R.drawable.shape_rad9_ffd7d7_back_e3349b_border
                : R.drawable.shape_rad9_dee8ff_back_1a4bc7_border);
        intimacy_apply_dialog_other_name = rootView.findViewById(R.id.intimacy_apply_dialog_other_name);
        intimacy_apply_dialog_other_name.setTextColor(relationType == 1 ? mContext.getResources().getColor(R.color.color_C9445C)
                : mContext.getResources().getColor(R.color.color_2A5AF4));
        intimacy_apply_dialog_other_name.setBackgroundResource(relationType == 1 ? R.drawable.shape_rad9_ffd7d7_back_e3349b_border
                : R.drawable.shape_rad9_dee8ff_back_1a4bc7_border);
        intimacy_apply_dialog_info_left_view = rootView.findViewById(R.id.intimacy_apply_dialog_info_left_view);
        intimacy_apply_dialog_info_left_view.setBackgroundColor(relationType == 1 ? mContext.getResources().getColor(R.color.color_F387A3)
                : mContext.getResources().getColor(R.color.color_7990DF));
        intimacy_apply_dialog_info_right_view = rootView.findViewById(R.id.intimacy_apply_dialog_info_right_view);
        intimacy_apply_dialog_info_right_view.setBackgroundColor(relationType == 1 ? mContext.getResources().getColor(R.color.color_F387A3)
                : mContext.getResources().getColor(R.color.color_7990DF));
        intimacy_apply_dialog_remark_content = rootView.findViewById(R.id.intimacy_apply_dialog_remark_content);
        intimacy_apply_dialog_remark_content.setTextColor(relationType == 1 ? mContext.getResources().getColor(R.color.color_ED758C)
                : mContext.getResources().getColor(R.color.color_6C7BED));
        intimacy_apply_dialog_remark_content.setHintTextColor(relationType == 1 ? mContext.getResources().getColor(R.color.color_ED758C)
                : mContext.getResources().getColor(R.color.color_6C7BED));
        intimacy_apply_dialog_remark_number = rootView.findViewById(R.id.intimacy_apply_dialog_remark_number);
        intimacy_apply_dialog_remark_number.setTextColor(relationType == 1 ? mContext.getResources().getColor(R.color.color_ED758C)
                : mContext.getResources().getColor(R.color.color_6C7BED));
        // The gift image and balance views are only looked up here; their content is filled in
        // later by applyIntimacyRelationGift.
        intimacy_apply_dialog_gift_image = rootView.findViewById(R.id.intimacy_apply_dialog_gift_image);
        intimacy_apply_dialog_balance = rootView.findViewById(R.id.intimacy_apply_dialog_balance);
    }

    @Override
    public void initData() {
        // The gift request starts first and does not depend on userInfo, so it runs even when no
        // target user was set; its result arrives asynchronously, after the names below are filled
        // in.
        applyIntimacyRelationGift();
        if (userInfo != null) {
            // Both the subtitle and the other user's name label show the value returned by
            // getAvatar, while the avatar image comes from getProfilePictureKey, with
            // hy_user_default_avatar passed as the default image.
            intimacy_apply_dialog_vice_title_name.setText(userInfo.getAvatar());
            intimacy_apply_dialog_other_name.setText(userInfo.getAvatar());
            GlideUtils.getInstance().LoadImage200(mContext, userInfo.getProfilePictureKey()
                    , R.drawable.hy_user_default_avatar, intimacy_apply_dialog_other_head);
            // The current user's name and head picture come from the local CacheManager rather
            // than from userInfo.
            intimacy_apply_dialog_my_name.setText(CacheManager.getInstance().getUserName());
            GlideUtils.getInstance().LoadImage200(mContext, CacheManager.getInstance().getUserHead()
                    , R.drawable.hy_user_default_avatar, intimacy_apply_dialog_my_head);
        }
    }

    @Override
    public void initListener() {
        // Clicks on these four ids are routed to onViewClick.
        setOnClick(R.id.intimacy_apply_dialog_close, R.id.intimacy_apply_dialog_recharge
                , R.id.intimacy_apply_dialog_submit, R.id.intimacy_apply_dialog_details);
        intimacy_apply_dialog_remark_content.addTextChangedListener(new OnTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length out of 16, e.g. typing 5 characters gives "5/16". The
                // listener only reports the count and does not shorten the text.
                intimacy_apply_dialog_remark_number.setText(editable.toString().length() + "/16");
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.intimacy_apply_dialog_close:
                dismiss();
                break;
            case R.id.intimacy_apply_dialog_recharge:
                // Opens the web activity with the fixed value 12, passed on unchanged; this dialog
                // stays open underneath.
                HuYuWebActivity.start(mContext, 12);
                break;
            case R.id.intimacy_apply_dialog_details:
                // Shows the rule page in a web dialog on top of this one without dismissing it.
                new ChatRoomWebDialog(mContext, "https://h5.example/h5/intimacy/#/rule", null).show();
                break;
            case R.id.intimacy_apply_dialog_submit:
                // Only the submit button sends a request; close, recharge and details never
                // contact the server.
                applyIntimacyRelation();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.intimact_apply_dialog_layout;
    }

    /**
     * Sends the remark, the target user id and relationType. An empty field falls back to the
     * hint, which applyIntimacyRelationGift replaces with the server remark, so a user who types
     * nothing still submits that default; e.g. an empty field with hint "abc" sends "abc".
     */
    private void applyIntimacyRelation() {
        String remark = intimacy_apply_dialog_remark_content.getText().toString();
        HttpRequest.getInstance().applyIntimacyRelation((LifecycleOwner) mContext
                , remark == null || remark.isEmpty() ? intimacy_apply_dialog_remark_content.getHint().toString() : remark
                , userInfo.getUserId(), relationType, new HttpCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The callback runs before the toast and dismissal so the caller can
                        // reload; a null callback is skipped.
                        if (callback != null) callback.onRefresh();
                        ToastUtil.showToast(mContext, "操作成功");
                        dismiss();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failure shows the server message and keeps the dialog open, so the
                        // user can edit the remark and submit again.
                        ToastUtil.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Loads the gift and default remark tied to relationType. A failed request is ignored and
     * leaves the layout's defaults in place.
     */
    private void applyIntimacyRelationGift() {
        HttpRequest.getInstance().applyIntimacyRelationGift((LifecycleOwner) mContext
                , relationType, new HttpCallBack<IntimacyApplyGift>() {
                    @Override
                    public void onSuccess(IntimacyApplyGift data) {
                        if (data != null) {
                            // A response without a gift still updates the remark hint below.
                            if (data.getGift() != null) {
                                GlideUtils.getInstance().LoadImage200(mContext
                                        , data.getGift().getHeightPicture(), intimacy_apply_dialog_gift_image);
                                // The price is prefixed with a space, e.g. a bid price of 520
                                // shows as " 520".
                                intimacy_apply_dialog_balance.setText(" " + data.getGift().getBidPrice());
                            }
                            intimacy_apply_dialog_remark_content.setHint(data.getRemark());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
