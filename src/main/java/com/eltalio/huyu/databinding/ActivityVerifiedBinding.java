/*
 * Gives typed access to the titleView, tvGoVerified and tvVerifiedHint views of the
 * activity_verified layout. Each static inflate or bind overload ends in the data-binding library,
 * through inflateInternal or bind with this layout id. The overloads without a component argument
 * only add DataBindingUtil.getDefaultComponent() and delegate. A concrete subclass passes the
 * views to the protected constructor, which stores each one once in a final field.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;

/**
 * Data-binding base for R.layout.activity_verified, exposing its id-bearing views.
 */
public abstract class ActivityVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGoVerified;

  @NonNull
  public final TextView tvVerifiedHint;

  /**
   * Both TextView parameters share a type, so passing tvVerifiedHint in the tvGoVerified position
   * still compiles, and the two fields then point at each other's view.
   */
  protected ActivityVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView,
      TextView tvGoVerified,
      TextView tvVerifiedHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvGoVerified = tvGoVerified;
    this.tvVerifiedHint = tvVerifiedHint;
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are also added to root; when false, root only
    // lends layout parameters to the outer view.
    return ViewDataBinding.<ActivityVerifiedBinding>inflateInternal(inflater, R.layout.activity_verified, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifiedBinding>inflateInternal(inflater, R.layout.activity_verified, null, false, component);
  }

  public static ActivityVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the outer view of an activity_verified layout, since the library
    // picks the binding class by that layout id.
    return (ActivityVerifiedBinding)bind(component, view, R.layout.activity_verified);
  }
}
