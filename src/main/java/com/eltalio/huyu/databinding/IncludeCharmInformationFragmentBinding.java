/*
 * Declares the abstract data-binding type for a layout whose two bound views are a RecyclerView
 * and a RefreshLayout, both exposed as final fields that the subclass constructor fills from the
 * mapped view array. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.include_charm_information_fragment. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.view.RefreshLayout;
import com.eltalio.huyu.R;

public abstract class IncludeCharmInformationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * below passes 0.
   */
  protected IncludeCharmInformationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static IncludeCharmInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCharmInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<IncludeCharmInformationFragmentBinding>inflateInternal(inflater, R.layout.include_charm_information_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCharmInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCharmInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is left detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<IncludeCharmInformationFragmentBinding>inflateInternal(inflater, R.layout.include_charm_information_fragment, null, false, component);
  }

  public static IncludeCharmInformationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCharmInformationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already attached to the view if there is one, otherwise builds one; the
    // cast holds only if the view's root came from include_charm_information_fragment.
    return (IncludeCharmInformationFragmentBinding)bind(component, view, R.layout.include_charm_information_fragment);
  }
}
