/*
 * Exposes the activity_user_list layout as three typed fields: a LinearLayout, a NoScrollViewPager
 * and a SlidingTabLayout. The inflate overloads build the tree from the layout resource, and bind
 * attaches to a tree that was already inflated. Each overload without a component passes
 * DataBindingUtil's default component to a deprecated twin that calls ViewDataBinding. The
 * constructor receives the three views after the subclass has resolved them and keeps them in
 * final fields.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltalio.base_library.view.NoScrollViewPager;
import com.eltalio.huyu.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Data-binding base for R.layout.activity_user_list, exposing its id-bearing views.
 */
public abstract class ActivityUserListBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the binding array.
   */
  @NonNull
  public final LinearLayout llTopView;

  /**
   * Filled from slot 2 of the binding array.
   */
  @NonNull
  public final NoScrollViewPager noScrollViewPager;

  /**
   * Filled from slot 3, so the layout must declare a SlidingTabLayout at this id or the subclass's
   * cast fails.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * The views arrive in slot order 1 to 3, and the subclass passes 0 for _localFieldCount.
   */
  protected ActivityUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTopView,
      NoScrollViewPager noScrollViewPager,
      SlidingTabLayout slidingTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopView = llTopView;
    this.noScrollViewPager = noScrollViewPager;
    this.slidingTabLayout = slidingTabLayout;
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityUserListBinding>inflateInternal(inflater, R.layout.activity_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityUserListBinding>inflateInternal(inflater, R.layout.activity_user_list, null, false, component);
  }

  public static ActivityUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_user_list.
    return (ActivityUserListBinding)bind(component, view, R.layout.activity_user_list);
  }
}
