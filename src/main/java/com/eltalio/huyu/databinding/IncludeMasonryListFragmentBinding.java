/*
 * Gives typed access to the two views of the include_masonry_list_fragment layout, a segment tab
 * bar and a pager that is a NoScrollViewPager, through the Android data binding library. None of
 * the static inflate and bind methods builds the object itself. Each passes the layout id to
 * ViewDataBinding, which resolves it to a concrete binding class and constructs it. The
 * two-argument inflate and the one-argument bind fill in DataBindingUtil's default component and
 * delegate to their deprecated overloads.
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

public abstract class IncludeMasonryListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager noScrollViewPager;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0
   * because the layout observes nothing.
   */
  protected IncludeMasonryListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollViewPager noScrollViewPager,
      SegmentTabLayout segmentTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noScrollViewPager = noScrollViewPager;
    this.segmentTabLayout = segmentTabLayout;
  }

  @NonNull
  public static IncludeMasonryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered with DataBindingUtil, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMasonryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root view is added to root only when attachToRoot is true; root still supplies layout
    // params when it is non-null.
    return ViewDataBinding.<IncludeMasonryListFragmentBinding>inflateInternal(inflater, R.layout.include_masonry_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMasonryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMasonryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, any layout_ attributes on the layout's root view are not resolved against a
    // container.
    return ViewDataBinding.<IncludeMasonryListFragmentBinding>inflateInternal(inflater, R.layout.include_masonry_list_fragment, null, false, component);
  }

  public static IncludeMasonryListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMasonryListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the layout id resolves to this type or a subclass, so view must
    // come from include_masonry_list_fragment.
    return (IncludeMasonryListFragmentBinding)bind(component, view, R.layout.include_masonry_list_fragment);
  }
}
