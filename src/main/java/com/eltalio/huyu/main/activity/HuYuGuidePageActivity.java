/*
 * Guide page screen that only binds the activity_guide_page layout; its view and data setup hooks
 * are left empty.
 */
package com.eltalio.huyu.main.activity;

import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityGuidePageBinding;

public class HuYuGuidePageActivity extends BaseBindActivity<ActivityGuidePageBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_page;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

}
