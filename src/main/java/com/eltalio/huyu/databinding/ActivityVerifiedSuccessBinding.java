/*
 * Exposes the titleView, tvVerifiedAgain and tvVerifiedStatus views of the
 * activity_verified_success layout as public final fields, set once by the protected constructor.
 * Every static inflate overload ends in inflateInternal and every bind overload in the library's
 * bind, each with this layout id. The variants without a component pass
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set.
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
 * Data-binding base for R.layout.activity_verified_success, exposing its id-bearing views.
 */
public abstract class ActivityVerifiedSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvVerifiedAgain;

  @NonNull
  public final TextView tvVerifiedStatus;

  /**
   * tvVerifiedAgain and tvVerifiedStatus are both TextView, so a subclass that swapped them would
   * still compile while each field held the other view.
   */
  protected ActivityVerifiedSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView,
      TextView tvVerifiedAgain,
      TextView tvVerifiedStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvVerifiedAgain = tvVerifiedAgain;
    this.tvVerifiedStatus = tvVerifiedStatus;
  }

  @NonNull
  public static ActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root, if present,
    // is only used for the outer view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifiedSuccessBinding>inflateInternal(inflater, R.layout.activity_verified_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the outer view's layout_width and layout_height are not applied, so
    // whichever container later adds it uses its own defaults.
    return ViewDataBinding.<ActivityVerifiedSuccessBinding>inflateInternal(inflater, R.layout.activity_verified_success, null, false, component);
  }

  public static ActivityVerifiedSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVerifiedSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from this layout id and the cast narrows its result to
    // this type, so view should be the outer view of an activity_verified_success layout.
    return (ActivityVerifiedSuccessBinding)bind(component, view, R.layout.activity_verified_success);
  }
}
