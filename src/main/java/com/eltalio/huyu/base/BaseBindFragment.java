/*
 * Fragment base that inflates its layout through data binding. It keeps the typed binding in
 * mBinding and its root in rootView, so BaseLibFragment's onCreateView returns the bound view.
 */
package com.eltalio.huyu.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindFragment<VDB extends ViewDataBinding> extends BaseLibFragment<ViewDataBinding> {

    protected VDB mBinding;

    @Override
    public void setContent(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = mBinding.getRoot();
    }
}
