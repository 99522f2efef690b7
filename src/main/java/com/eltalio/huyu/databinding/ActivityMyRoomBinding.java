/*
 * Typed view handles and factories for the activity_my_room layout: a title bar, a sliding tab
 * strip and a pager held in public final fields. ActivityMyRoomBindingImpl locates these views and
 * passes them up through the protected constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_my_room, and each bind overload ends in
 * ViewDataBinding.bind. A missing component is replaced by DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMyRoomBinding extends ViewDataBinding {
  @NonNull
  public final TitleView myRoomBack;

  @NonNull
  public final NoScrollViewPager noScrollViewPager;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * Parameters are ordered title, pager, tabs. Subclasses must pass views in that order whatever
   * slots they used.
   */
  protected ActivityMyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView myRoomBack, NoScrollViewPager noScrollViewPager,
      SlidingTabLayout slidingTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRoomBack = myRoomBack;
    this.noScrollViewPager = noScrollViewPager;
    this.slidingTabLayout = slidingTabLayout;
  }

  @NonNull
  public static ActivityMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload builds the same tree.
    return ViewDataBinding.<ActivityMyRoomBinding>inflateInternal(inflater, R.layout.activity_my_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRoomBinding>inflateInternal(inflater, R.layout.activity_my_room, null, false, component);
  }

  public static ActivityMyRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_my_room, since the binding class is chosen by
    // this layout id.
    return (ActivityMyRoomBinding)bind(component, view, R.layout.activity_my_room);
  }
}
