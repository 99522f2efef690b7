/*
 * Shows one photo full screen. start passes the photo string as the "photo" extra, initView reads
 * it back and loads it into the image view through GlideUtils, and tapping the back view closes
 * the screen through the shared activity manager.
 */
package com.eltalio.huyu.recommend.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityTouchImageBinding;
import com.eltalio.huyu.util.GlideUtils;

/**
 * 大头像预览界面
 */
public class HuYuTouchImageActivity extends BaseBindActivity<ActivityTouchImageBinding> {

    /**
     * 启动当前的Activity
     */
    public static void start(Context context, String photo) {
        Intent intent = new Intent(context, HuYuTouchImageActivity.class);
        // The key "photo" must match the one read in initView; if a null photo is passed, initView
        // reads null and skips loading.
        intent.putExtra("photo", photo);
        context.startActivity(intent);
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setOnClick(R.id.touch_back);

        String photo = getIntent().getStringExtra("photo");

        // A missing or empty extra leaves the image view unloaded. The back button is wired above
        // this check, so it still works.
        if (null == photo || photo.isEmpty()) return;

        GlideUtils.getInstance().loadBigIcon(this, photo, mBinding.touchImage);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.touch_back) ActivityManager.getAppInstance().finishActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_touch_image;
    }
}
