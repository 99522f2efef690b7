/*
 * Gives typed access to the views of R.layout.fragment_set_manage: a RecyclerView and a
 * SmartRefreshLayout held in final fields, plus static factories that create the binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. When the caller
 * gives no component, DataBindingUtil.getDefaultComponent() is used. The bind overloads attach a
 * binding to a view that was already inflated. The fields are set once through the protected
 * constructor, which a subclass calls with the views it has found.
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

/**
 * Data-binding base for R.layout.fragment_set_manage, exposing its id-bearing views.
 */
public abstract class FragmentSetManageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned; the annotation promises callers a
   * non-null view.
   */
  @NonNull
  public final RecyclerView roomUserSetManageRecycler;

  @NonNull
  public final SmartRefreshLayout roomUserSetManageRefreshLayout;

  /**
   * _localFieldCount goes unchanged to the base class; the shown subclass passes 0.
   */
  protected FragmentSetManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roomUserSetManageRecycler,
      SmartRefreshLayout roomUserSetManageRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomUserSetManageRecycler = roomUserSetManageRecycler;
    this.roomUserSetManageRefreshLayout = roomUserSetManageRefreshLayout;
  }

  @NonNull
  public static FragmentSetManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSetManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root and attaches the result to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSetManageBinding>inflateInternal(inflater, R.layout.fragment_set_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSetManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached.
    return ViewDataBinding.<FragmentSetManageBinding>inflateInternal(inflater, R.layout.fragment_set_manage, null, false, component);
  }

  public static FragmentSetManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSetManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from this layout id, and its result is cast to this type.
    return (FragmentSetManageBinding)bind(component, view, R.layout.fragment_set_manage);
  }
}
