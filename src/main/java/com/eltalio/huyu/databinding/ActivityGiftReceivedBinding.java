/*
 * Exposes the title bar and list of R.layout.activity_gift_received as public fields and provides
 * inflate and bind factories for it. Overloads that take no component pass DataBindingUtil's
 * default component. Every inflate path then reaches inflateInternal with that layout id, and bind
 * reaches the base bind with the same id.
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
import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;

/**
 * Data-binding base for R.layout.activity_gift_received, exposing its id-bearing views.
 */
public abstract class ActivityGiftReceivedBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; the Impl casts it to TitleView from mapped slot 1.
   */
  @NonNull
  public final TitleView giftReceivedTitle;

  /**
   * Comes from mapped slot 2; the binding only holds the reference, and nothing here sets an
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityGiftReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView giftReceivedTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftReceivedTitle = giftReceivedTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityGiftReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGiftReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftReceivedBinding>inflateInternal(inflater, R.layout.activity_gift_received, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGiftReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the layout root without parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityGiftReceivedBinding>inflateInternal(inflater, R.layout.activity_gift_received, null, false, component);
  }

  public static ActivityGiftReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGiftReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_gift_received inflation, since the lookup is made
    // by that layout id before the cast.
    return (ActivityGiftReceivedBinding)bind(component, view, R.layout.activity_gift_received);
  }
}
