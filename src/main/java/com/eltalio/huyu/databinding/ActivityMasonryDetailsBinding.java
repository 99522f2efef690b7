/*
 * Gives typed access to the views of the activity_masonry_details layout: a tab strip, a title
 * view and a pager, held in three final fields. Each static inflate overload builds that layout.
 * Each bind overload wraps a root that is already inflated. Both routes go through the data
 * binding library, which creates the concrete subclass and fills the fields through the protected
 * constructor. Overloads without a component argument pass the library's default component.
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
import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityMasonryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only the concrete subclass calls this, passing the views it located by id. The local field
   * count tells the base class how many observable objects to track.
   */
  protected ActivityMasonryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout slidingTabLayout, TitleView titleView, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMasonryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both routes inflate
    // and bind the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasonryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflated layout take its layout parameters from that parent.
    // attachToRoot decides whether the layout is also added to that parent.
    return ViewDataBinding.<ActivityMasonryDetailsBinding>inflateInternal(inflater, R.layout.activity_masonry_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasonryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasonryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching inflate the layout stand-alone, so the caller must add the
    // returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityMasonryDetailsBinding>inflateInternal(inflater, R.layout.activity_masonry_details, null, false, component);
  }

  public static ActivityMasonryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasonryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_masonry_details layout. The cast narrows
    // the library's general result to this type.
    return (ActivityMasonryDetailsBinding)bind(component, view, R.layout.activity_masonry_details);
  }
}
