/*
 * Collects a real name, an 18-character ID number and three ID photos, then submits them for
 * review. initData fetches an upload token and an address prefix. Each picture tap opens a
 * single-image picker with its own request code, and onActivityResult uploads the chosen file with
 * that token. After upload, the resulting address is stored in a three-slot array and shown in the
 * matching ImageView. submit sends the form only when all three slots are filled, then opens the
 * success screen.
 */
package com.eltalio.huyu.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.pictureSelect.PictureSelectorUtils;
import com.eltalio.base_library.qiniu.QiNiuYunBean;
import com.eltalio.base_library.qiniu.QinIuUpLoadListener;
import com.eltalio.base_library.qiniu.QinIuUtils;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityEditVerifiedBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.util.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;

/**
 * 人工认证: the user enters the real name and ID number and uploads the ID card's front and back
 * and a photo holding it; the form goes to review (status 2).
 */
public class HyEditVerifiedActivity extends BaseBindActivity<ActivityEditVerifiedBinding> {

    /**
     * The three codes must stay consecutive and in this order. onActivityResult range-checks them
     * and uses requestCode - 601 as the slot index, so 601 maps to the front, 602 to the back and
     * 603 to the hand-held photo.
     */
    private static final int REQUEST_POSITIVE = 601;
    private static final int REQUEST_NEGATIVE = 602;
    private static final int REQUEST_HOLD = 603;
    /**
     * Filled by initData. If that request fails, both stay null and every picked image ends with
     * the token toast.
     */
    private String qiNiuToken;
    private String qiNiuCdnUrl;
    /**
     * Slots are 0 front, 1 back and 2 hand-held. A slot stays null until its upload succeeds.
     */
    private final String[] pictures = new String[3];

    @Override
    public void initView() {
        setOnClick(R.id.ivPositiveImage, R.id.ivNegativeImage, R.id.edit_verified_hold, R.id.tvSubmitVerified);
    }

    @Override
    public void initData() {
        HttpRequest.getInstance().getQiNiuYunBean(this, new HttpCallBack<QiNiuYunBean>() {
            @Override
            public void onSuccess(QiNiuYunBean data) {
                if (data != null) {
                    qiNiuToken = data.getToken();
                    qiNiuCdnUrl = data.getAddress();
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPositiveImage:
                PictureSelectorUtils.selectImageOfOne(mContext, REQUEST_POSITIVE, false);
                break;
            case R.id.ivNegativeImage:
                PictureSelectorUtils.selectImageOfOne(mContext, REQUEST_NEGATIVE, false);
                break;
            case R.id.edit_verified_hold:
                PictureSelectorUtils.selectImageOfOne(mContext, REQUEST_HOLD, false);
                break;
            case R.id.tvSubmitVerified:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled pick (null data) are ignored.
        if (requestCode < REQUEST_POSITIVE || requestCode > REQUEST_HOLD || data == null) return;
        List<LocalMedia> localList = PictureSelector.obtainMultipleResult(data);
        if (localList == null || localList.isEmpty()) return;
        if (TextUtils.isEmpty(qiNiuToken)) {
            ToastUtils.showToast("获取token失败");
            return;
        }
        // Both the index and the target view are captured before the asynchronous upload, so the
        // callback fills the slot that was tapped.
        int index = requestCode - REQUEST_POSITIVE;
        ImageView target = index == 0 ? mBinding.ivPositiveImage : index == 1 ? mBinding.ivNegativeImage : mBinding.editVerifiedHold;
        QinIuUtils.qinIuUpLoad(PictureSelectorUtils.getPhotoPath(localList.get(0)), qiNiuToken, new QinIuUpLoadListener() {
            @Override
            public void upLoadSuccess(String url) {
                // The uploaded path is prefixed with the address from initData. Picking again for
                // the same slot overwrites it.
                pictures[index] = qiNiuCdnUrl + url;
                GlideUtils.getInstance().loadObjectImage(mContext, pictures[index], target);
            }

            @Override
            public void upLoadFail(String errorMsg) {
                ToastUtils.showToast("图片上传失败:" + errorMsg);
            }
        });
    }

    private void submit() {
        String name = mBinding.editCardName.getText().toString().trim();
        String number = mBinding.editCardNumber.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入真实姓名");
            return;
        }
        // Only the length is checked: 17 characters is rejected and any 18 characters pass.
        if (number.length() != 18) {
            ToastUtils.showToast("请输入18位身份证号");
            return;
        }
        // Any slot whose upload has not succeeded blocks the submit.
        for (String picture : pictures) {
            if (TextUtils.isEmpty(picture)) {
                ToastUtils.showToast("请上传身份证照片");
                return;
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("realName", name);
        params.put("idCard", number);
        params.put("frontPicture", pictures[0]);
        params.put("backPicture", pictures[1]);
        params.put("handPicture", pictures[2]);
        showLoadDialog();
        HttpRequest.getInstance().submitUserVerifiedInfo(this, params, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadDialog();
                ToastUtils.showToast("提交成功，请等待审核");
                // Opens the success screen with 0, then closes through ActivityManager rather than
                // calling finish().
                HuYuVerifiedSuccessActivity.start(mContext, 0);
                ActivityManager.getAppInstance().finishActivity();
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadDialog();
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_verified;
    }
}
