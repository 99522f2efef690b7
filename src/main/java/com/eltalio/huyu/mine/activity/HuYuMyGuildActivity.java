/*
 * Shows a static guild screen whose only behaviour is closing itself when the back icon is tapped.
 */
package com.eltalio.huyu.mine.activity;

import android.view.View;

import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityMyGuildBinding;

/**
 * 我的公会
 */
public class HuYuMyGuildActivity extends BaseBindActivity<ActivityMyGuildBinding> {

    @Override
    public void initView() {
        // Registers the back icon with the base class's click handling, which routes taps to
        // onClick below.
        setOnClick(R.id.ivBackReturn);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBackReturn:
                ActivityManager.getAppInstance().finishActivity();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_guild;
    }
}
