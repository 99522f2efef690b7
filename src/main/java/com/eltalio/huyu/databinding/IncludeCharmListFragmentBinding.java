/*
 * Declares the abstract data-binding type for a layout that pairs a SegmentTabLayout with a
 * NoScrollViewPager, exposing both as final fields set by the subclass constructor. Each static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.include_charm_list_fragment. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltalio.base_library.view.NoScrollViewPager;
import com.eltalio.huyu.R;
import com.flyco.tablayout.SegmentTabLayout;

public abstract class IncludeCharmListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager noScrollViewPager;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  /**
   * Parameter order is pager before tab layout, which the implementation matches by passing slot 2
   * before slot 1.
   */
  protected IncludeCharmListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollViewPager noScrollViewPager,
      SegmentTabLayout segmentTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noScrollViewPager = noScrollViewPager;
    this.segmentTabLayout = segmentTabLayout;
  }

  @NonNull
  public static IncludeCharmListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCharmListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<IncludeCharmListFragmentBinding>inflateInternal(inflater, R.layout.include_charm_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCharmListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCharmListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<IncludeCharmListFragmentBinding>inflateInternal(inflater, R.layout.include_charm_list_fragment, null, false, component);
  }

  public static IncludeCharmListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCharmListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already attached to the view if there is one, otherwise builds one; the
    // view must come from include_charm_list_fragment for the cast to hold.
    return (IncludeCharmListFragmentBinding)bind(component, view, R.layout.include_charm_list_fragment);
  }
}
