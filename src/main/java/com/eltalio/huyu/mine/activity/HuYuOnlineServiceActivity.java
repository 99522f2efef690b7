/*
 * Screen that only inflates the online service layout; initView and initData are empty, so it
 * shows that layout with no code behind it.
 */
package com.eltalio.huyu.mine.activity;

import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityOnlineServiceBinding;

public class HuYuOnlineServiceActivity extends BaseBindActivity<ActivityOnlineServiceBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_service;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
