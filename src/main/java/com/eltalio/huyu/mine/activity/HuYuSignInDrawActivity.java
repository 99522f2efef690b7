/*
 * Shows the activity_sign_in_draw layout through BaseBindActivity, and its data and view setup
 * hooks do nothing.
 */
package com.eltalio.huyu.mine.activity;

import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivitySignInDrawBinding;

public class HuYuSignInDrawActivity extends BaseBindActivity<ActivitySignInDrawBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in_draw;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
