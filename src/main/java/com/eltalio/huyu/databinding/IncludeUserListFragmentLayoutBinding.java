/*
 * Gives typed access to include_user_list_fragment_layout and exposes its one id-bearing view, a
 * RecyclerView, as a final field. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id; the shorter forms supply DataBindingUtil.getDefaultComponent() or a null,
 * unattached parent. The bind overloads attach a binding to a view inflated elsewhere. A subclass
 * passes the RecyclerView in through the protected constructor.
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

/**
 * Data-binding base for R.layout.include_user_list_fragment_layout, exposing its id-bearing views.
 */
public abstract class IncludeUserListFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found under R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is forwarded to the base class, which sizes its observed-field storage from
   * it.
   */
  protected IncludeUserListFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static IncludeUserListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeUserListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<IncludeUserListFragmentLayoutBinding>inflateInternal(inflater, R.layout.include_user_list_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeUserListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeUserListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the root view is returned without a parent.
    return ViewDataBinding.<IncludeUserListFragmentLayoutBinding>inflateInternal(inflater, R.layout.include_user_list_fragment_layout, null, false, component);
  }

  public static IncludeUserListFragmentLayoutBinding bind(@NonNull View view) {
    // Used when the view already exists, so nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeUserListFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id, and its result is cast to this type.
    return (IncludeUserListFragmentLayoutBinding)bind(component, view, R.layout.include_user_list_fragment_layout);
  }
}
