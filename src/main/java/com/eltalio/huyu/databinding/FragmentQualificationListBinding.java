/*
 * Declares the two views of the qualification list layout, a RecyclerView and a
 * SmartRefreshLayout, which a concrete binding fills in through the protected constructor. Each
 * static inflate or bind either takes a binding component or fetches DataBindingUtil's default one
 * and forwards it to the overload that takes it. Those overloads hand the layout id
 * R.layout.fragment_qualification_list to ViewDataBinding, which picks the binding class for that
 * layout id.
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

import com.eltalio.huyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentQualificationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView qualificationRecyclerView;

  @NonNull
  public final SmartRefreshLayout qualificationRefreshLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentQualificationListBindingImpl passes 0.
   */
  protected FragmentQualificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView qualificationRecyclerView,
      SmartRefreshLayout qualificationRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qualificationRecyclerView = qualificationRecyclerView;
    this.qualificationRefreshLayout = qualificationRefreshLayout;
  }

  @NonNull
  public static FragmentQualificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for LayoutParams and, when attachToRoot is true, also receives the inflated
    // view, so attaching needs a non-null root.
    return ViewDataBinding.<FragmentQualificationListBinding>inflateInternal(inflater, R.layout.fragment_qualification_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQualificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQualificationListBinding>inflateInternal(inflater, R.layout.fragment_qualification_list, null, false, component);
  }

  @NonNull
  public static FragmentQualificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the library's result is cast to this class.
    return (FragmentQualificationListBinding)bind(component, view, R.layout.fragment_qualification_list);
  }
}
