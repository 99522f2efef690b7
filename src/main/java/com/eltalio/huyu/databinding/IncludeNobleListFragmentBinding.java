/*
 * Gives typed access to the RecyclerView and the project's RefreshLayout in
 * include_noble_list_fragment through the data binding library. The static inflate and bind
 * methods forward the layout id to ViewDataBinding, which picks the concrete binding class and
 * constructs it. The overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated variants.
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

public abstract class IncludeNobleListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the Impl passes 0.
   */
  protected IncludeNobleListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static IncludeNobleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNobleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is added to root only when attachToRoot is true; otherwise root supplies layout
    // params only.
    return ViewDataBinding.<IncludeNobleListFragmentBinding>inflateInternal(inflater, R.layout.include_noble_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNobleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNobleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout_ attributes on the inflated root are not applied.
    return ViewDataBinding.<IncludeNobleListFragmentBinding>inflateInternal(inflater, R.layout.include_noble_list_fragment, null, false, component);
  }

  public static IncludeNobleListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNobleListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from include_noble_list_fragment, so the layout id maps
    // to this type.
    return (IncludeNobleListFragmentBinding)bind(component, view, R.layout.include_noble_list_fragment);
  }
}
