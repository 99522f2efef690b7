/*
 * Exposes the two named views of the fragment_mixing_layout layout, a SmartRefreshLayout and a
 * RecyclerView, as final fields. Static factories inflate that layout or attach to an existing
 * tree. Each factory ends in a ViewDataBinding helper that creates the concrete subclass, and the
 * non-deprecated overloads supply DataBindingUtil's default component for the caller.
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

public abstract class FragmentMixingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mixingRecommendRefreshLayout;

  @NonNull
  public final RecyclerView mixingTitleRecycler;

  /**
   * Only subclasses call this, passing views they have already located; both references are stored
   * as given.
   */
  protected FragmentMixingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mixingRecommendRefreshLayout, RecyclerView mixingTitleRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mixingRecommendRefreshLayout = mixingRecommendRefreshLayout;
    this.mixingTitleRecycler = mixingTitleRecycler;
  }

  @NonNull
  public static FragmentMixingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. A non-null root lends layout parameters, and also receives
    // the tree when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMixingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMixingLayoutBinding>inflateInternal(inflater, R.layout.fragment_mixing_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMixingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMixingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the result is detached; the caller must add its
    // root to a container.
    return ViewDataBinding.<FragmentMixingLayoutBinding>inflateInternal(inflater, R.layout.fragment_mixing_layout, null, false, component);
  }

  public static FragmentMixingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMixingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding is built, so view should be the root of a
    // fragment_mixing_layout tree for the cast to hold.
    return (FragmentMixingLayoutBinding)bind(component, view, R.layout.fragment_mixing_layout);
  }
}
