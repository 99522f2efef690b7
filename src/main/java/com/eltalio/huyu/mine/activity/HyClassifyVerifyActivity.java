/*
 * Shows two verification entries, a fast ID-card scan and manual verification, and sets whether
 * each is visible from a server response fetched in initData. Tapping the fast entry first checks
 * camera and storage permissions. If either is missing it requests them with code 1001, and
 * onRequestPermissionsResult opens IdCardActivity once they are granted. The manual entry opens
 * HyEditVerifiedActivity directly.
 */
package com.eltalio.huyu.mine.activity;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.PermissionUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityClassifyVerifyBinding;
import com.eltalio.huyu.http.HttpRequest;

import idcard.com.sensetime.sample.common.idcard.quality.IdCardActivity;

import org.json.JSONObject;

public class HyClassifyVerifyActivity extends BaseBindActivity<ActivityClassifyVerifyBinding> {

    @Override
    public void initView() {
        setOnClick(R.id.classify_verify_fast_layout, R.id.classify_verify_people_layout);
    }

    @Override
    public void initData() {
        getVerifiedPeople();
    }


    /**
     * 获取是否隐藏实名认证
     */
    private void getVerifiedPeople() {
        HttpRequest.getInstance().getVerifiedPeople(this, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                try {
                    // The response is parsed from data.toString(). optBoolean gives false for a
                    // missing key, so an entry whose flag is absent stays visible.
                    JSONObject object = new JSONObject(data.toString());
                    if (object.optBoolean("isHide")) {
                        mBinding.classifyVerifyPeopleLayout.setVisibility(View.GONE);
                    } else {
                        mBinding.classifyVerifyPeopleLayout.setVisibility(View.VISIBLE);
                    }

                    // 快速认证入口的显示/隐藏设置
                    if (object.optBoolean("isHideAuto")) {
                        mBinding.classifyVerifyFastLayout.setVisibility(View.GONE);
                    } else {
                        mBinding.classifyVerifyFastLayout.setVisibility(View.VISIBLE);
                    }


                } catch (Exception e) {
                    // Any parse failure hides both entries rather than leaving them in their
                    // layout state. onFail below changes nothing, so a failed request keeps the
                    // visibility the layout declares.
                    mBinding.classifyVerifyFastLayout.setVisibility(View.GONE);
                    mBinding.classifyVerifyPeopleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int code, String ms) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.classify_verify_fast_layout:
                //快速认证逻辑
                if (!PermissionUtils.checkPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionUtils.checkAndRequestPermissions(this, 1001, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                else {
                    startActivity(IdCardActivity.class);
                }
                break;
            case R.id.classify_verify_people_layout:
                //人工认证逻辑
                startActivity(HyEditVerifiedActivity.class);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first entry of grantResults is checked, and 0 equals
        // PackageManager.PERMISSION_GRANTED. The code 1001 must match the one passed when
        // requesting.
        if (requestCode == 1001 && grantResults != null && grantResults.length > 0 && grantResults[0] == 0) {
            startActivity(IdCardActivity.class);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify_verify;
    }
}
