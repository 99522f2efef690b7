/*
 * Declares the two view fields of the fragment_online layout, a SmartRefreshLayout and a
 * RecyclerView, and the static factories that produce a binding for it. Inflating and binding both
 * go through ViewDataBinding, which builds the concrete subclass. Overloads without a component
 * fall back to DataBindingUtil's default.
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

public abstract class FragmentOnlineBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout onlineRecommendRefreshLayout;

  @NonNull
  public final RecyclerView onlineRecyclerView;

  /**
   * Only subclasses call this, after locating both views; the references are stored as received.
   */
  protected FragmentOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout onlineRecommendRefreshLayout, RecyclerView onlineRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineRecommendRefreshLayout = onlineRecommendRefreshLayout;
    this.onlineRecyclerView = onlineRecyclerView;
  }

  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root, if given,
    // still supplies layout parameters.
    return ViewDataBinding.<FragmentOnlineBinding>inflateInternal(inflater, R.layout.fragment_online, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must place getRoot() in a container.
    return ViewDataBinding.<FragmentOnlineBinding>inflateInternal(inflater, R.layout.fragment_online, null, false, component);
  }

  public static FragmentOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is fragment_online; view should be the root of a
    // tree inflated from it.
    return (FragmentOnlineBinding)bind(component, view, R.layout.fragment_online);
  }
}
