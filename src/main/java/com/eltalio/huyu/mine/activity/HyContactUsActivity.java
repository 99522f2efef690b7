/*
 * Contact-us screen that only inflates activity_contact_us; initView and initData are empty, so it
 * binds no views and loads no data.
 */
package com.eltalio.huyu.mine.activity;

import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityContactUsBinding;

public class HyContactUsActivity extends BaseBindActivity<ActivityContactUsBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
