/*
 * Declares the data-binding base for the include_pros_fragment_layout layout and exposes its five
 * views as final fields. The inflate overloads go through ViewDataBinding.inflateInternal and the
 * bind overloads through ViewDataBinding.bind, both keyed by the layout ID, so the object returned
 * is the concrete subclass registered for that layout. The overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.view.RefreshLayout;
import com.eltalio.huyu.R;

public abstract class IncludeProsFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomBuyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTopBuy;

  /**
   * Subclasses supply the views already found in the tree; _localFieldCount sizes the base class's
   * tracking of observed fields, and the subclass here passes 0.
   */
  protected IncludeProsFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomBuyLayout, RecyclerView recyclerView, RefreshLayout refreshLayout,
      TextView tvEndTime, TextView tvTopBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomBuyLayout = clBottomBuyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEndTime = tvEndTime;
    this.tvTopBuy = tvTopBuy;
  }

  @NonNull
  public static IncludeProsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set globally, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which instantiates the binding
    // class registered for this layout ID, so the result is a concrete subclass.
    return ViewDataBinding.<IncludeProsFragmentLayoutBinding>inflateInternal(inflater, R.layout.include_pros_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above but with no parent, so the root stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<IncludeProsFragmentLayoutBinding>inflateInternal(inflater, R.layout.include_pros_fragment_layout, null, false, component);
  }

  public static IncludeProsFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProsFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the registered binding for this layout ID over an existing view tree;
    // the cast narrows the general ViewDataBinding result.
    return (IncludeProsFragmentLayoutBinding)bind(component, view, R.layout.include_pros_fragment_layout);
  }
}
