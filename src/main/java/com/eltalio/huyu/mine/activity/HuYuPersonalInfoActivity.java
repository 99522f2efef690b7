/*
 * Edits the user's profile. initData fires two independent requests: one fills the avatar,
 * nickname and signature fields, the other fetches an upload token and CDN prefix. A picked avatar
 * returns through onActivityResult and is uploaded with that token. The result is kept in
 * profilePictureKey, and save sends the nickname, the signature and, when set, that picture key. A
 * new picture becomes part of the profile request only when save runs.
 */
package com.eltalio.huyu.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.pictureSelect.PictureSelectorUtils;
import com.eltalio.base_library.qiniu.QiNiuYunBean;
import com.eltalio.base_library.qiniu.QinIuUpLoadListener;
import com.eltalio.base_library.qiniu.QinIuUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityPersonalInfoBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.util.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;

/**
 * 编辑资料: the user's own avatar picture, nickname and signature. A picked avatar is uploaded at
 * once; "保存" sends the changes.
 */
public class HuYuPersonalInfoActivity extends BaseBindActivity<ActivityPersonalInfoBinding> {

    /**
     * Request code that ties the picker's result back to this screen in onActivityResult.
     */
    private static final int REQUEST_AVATAR = 555;
    /**
     * Both stay null if getQiNiuYunBean fails or has not answered yet; the upload path checks the
     * token before using it.
     */
    private String qiNiuToken;
    private String qiNiuCdnUrl;
    /**
     * Starts as the server's current key, is replaced by an uploaded picture's URL, and is sent by
     * save only when non-empty.
     */
    private String profilePictureKey;

    @Override
    public void initView() {
        mBinding.titleView.setTitle("编辑资料");
        setOnClick(R.id.ivUserAvatar, R.id.tvSaveInfo);
    }

    @Override
    public void initData() {
        HttpRequest.getInstance().getUserInfoMessage(this, new HttpCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                if (data == null) return;
                profilePictureKey = data.getProfilePictureKey();
                GlideUtils.loadUserPhotoForLogin(mContext, profilePictureKey, mBinding.ivUserAvatar);
                // The nickname field is filled from getAvatar, and save sends it back under the
                // key avatar, so field and key stay paired.
                mBinding.editNickName.setText(data.getAvatar());
                mBinding.editSignature.setText(data.getStatus());
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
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
        if (v.getId() == R.id.ivUserAvatar) {
            PictureSelectorUtils.selectImageOfOne(mContext, REQUEST_AVATAR, false);
        } else if (v.getId() == R.id.tvSaveInfo) {
            save();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and a cancelled pick with no data, are ignored.
        if (requestCode != REQUEST_AVATAR || data == null) return;
        List<LocalMedia> localList = PictureSelector.obtainMultipleResult(data);
        if (localList == null || localList.isEmpty()) return;
        // Without a token no upload is attempted, so a failed or still pending token request
        // blocks avatar changes.
        if (TextUtils.isEmpty(qiNiuToken)) {
            ToastUtils.showToast("获取token失败");
            return;
        }
        // Only the first selected item is uploaded.
        QinIuUtils.qinIuUpLoad(PictureSelectorUtils.getPhotoPath(localList.get(0)), qiNiuToken, new QinIuUpLoadListener() {
            @Override
            public void upLoadSuccess(String url) {
                // Prefix and returned key are joined as they are, with no separator added: address
                // "A/" and key "k" give "A/k".
                profilePictureKey = qiNiuCdnUrl + url;
                GlideUtils.loadUserPhotoForLogin(mContext, profilePictureKey, mBinding.ivUserAvatar);
            }

            @Override
            public void upLoadFail(String errorMsg) {
                ToastUtils.showToast("图片上传失败:" + errorMsg);
            }
        });
    }

    private void save() {
        String nickName = mBinding.editNickName.getText().toString().trim();
        // The nickname is required; the signature may be empty and is still sent.
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showToast("请输入昵称");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("avatar", nickName);
        params.put("status", mBinding.editSignature.getText().toString().trim());
        // An empty key is left out, so the request never carries an empty picture key.
        if (!TextUtils.isEmpty(profilePictureKey)) {
            params.put("profilePictureKey", profilePictureKey);
        }
        showLoadDialog();
        HttpRequest.getInstance().changeUserInfoMessage(this, params, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadDialog();
                ToastUtils.showToast("保存成功");
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the screen stays open and keeps the edits.
                dismissLoadDialog();
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }
}
