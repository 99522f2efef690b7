/*
 * Sets getLayoutId()'s layout as content through data binding and keeps the returned binding in
 * mBinding for subclasses.
 */
package com.eltalio.huyu.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindActivity<VDB extends ViewDataBinding> extends BaseActivity {

    protected VDB mBinding;

    @Override
    public void setContent() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
    }
}
