/*
 * Fixed 300dp-square, centered dialog with a transparent background that shows two users'
 * pictures, names and a remark taken from a BannerIntimacySuccessMessage. initData fills the views
 * only if the message was already set through the chainable setter when it runs. The detail button
 * opens IntimacyStatusDialog for the message's applyId and then dismisses this dialog.
 */
package com.eltalio.huyu.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltalio.base_library.base.BaseDialog;
import com.eltalio.base_library.utils.SizeUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.dialog.IntimacyStatusDialog;
import com.eltalio.huyu.rongIM.message.BannerIntimacySuccessMessage;
import com.eltalio.huyu.util.GlideUtils;

public class CpDetailDialog extends BaseDialog {
    private ImageView imgLeftHeader;
    private ImageView imgRightHeader;
    private TextView tvLeftName;
    private TextView tvRightName;
    private TextView tvCpDetailInfo;
    private RelativeLayout cp_detail_layout;
    private BannerIntimacySuccessMessage bannerIntimacySuccessMessage;

    /**
     * Returns this so the setter can be chained between construction and show().
     */
    public CpDetailDialog setBannerIntimacySuccessMessage(BannerIntimacySuccessMessage bannerIntimacySuccessMessage) {
        this.bannerIntimacySuccessMessage = bannerIntimacySuccessMessage;
        return this;
    }

    public CpDetailDialog(Context context) {
        super(context, R.style.DialogFragmentStyle);
        // The window is set up in the constructor. A transparent background and zero decor padding
        // let the layout's background image fill the 300dp box.
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // dp2px turns 300dp into pixels for the current screen density, so the box keeps the same
        // physical size across devices.
        lp.width = SizeUtils.dp2px(300);
        lp.height = SizeUtils.dp2px(300);
        window.setAttributes(lp);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView() {
        // rootView and mContext come from BaseDialog.
        imgLeftHeader = rootView.findViewById(R.id.imgLeftHeader);
        imgRightHeader = rootView.findViewById(R.id.imgRightHeader);
        tvLeftName = rootView.findViewById(R.id.tvLeftName);
        tvRightName = rootView.findViewById(R.id.tvRightName);
        tvCpDetailInfo = rootView.findViewById(R.id.tvCpDetailInfo);
        cp_detail_layout = rootView.findViewById(R.id.cp_detail_layout);
    }

    @Override
    public void initData() {
        if (null != bannerIntimacySuccessMessage) {
            //1-CP
            cp_detail_layout.setBackgroundResource(bannerIntimacySuccessMessage.getType() == 1 ?
                    R.mipmap.bangding_cp_img : R.mipmap.bangding_zhiyou_img);
            GlideUtils.getInstance().LoadImageCircle150(mContext, bannerIntimacySuccessMessage.getUserProfilePictureKey(), R.mipmap.hy_ic_default_hp, imgLeftHeader);
            GlideUtils.getInstance().LoadImageCircle150(mContext, bannerIntimacySuccessMessage.getTarUserProfilePictureKey(), R.mipmap.hy_ic_default_hp, imgRightHeader);
            // The name labels are filled from getUserAvatar and getTarUserAvatar, while the images
            // load from the picture keys.
            tvLeftName.setText(bannerIntimacySuccessMessage.getUserAvatar());
            tvRightName.setText(bannerIntimacySuccessMessage.getTarUserAvatar());
            tvCpDetailInfo.setText(bannerIntimacySuccessMessage.getRemark());
        }
    }

    @Override
    public void initListener() {
        // Registers tvLookDetail so that BaseDialog sends its clicks to onViewClick.
        setOnClick(R.id.tvLookDetail);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.tvLookDetail) {
            // Without a message no status dialog opens, but the dismiss below still runs.
            if (null != bannerIntimacySuccessMessage)
                new IntimacyStatusDialog(mContext).setApplyId(bannerIntimacySuccessMessage.getApplyId()).show();
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.cp_detail_layout;
    }
}
