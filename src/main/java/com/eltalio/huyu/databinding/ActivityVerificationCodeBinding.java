/*
 * Gives typed access to the activity_verification_code layout: a PhoneCode input view and a
 * TextView. The inflate overloads create a new tree from the layout resource, and bind wraps an
 * existing one. Each overload without a component forwards DataBindingUtil's default component to
 * a deprecated overload that calls ViewDataBinding directly. The constructor stores both views in
 * final fields, so callers read them straight off the binding with no lookup.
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
import com.eltalio.huyu.R;
import com.longer.verifyedittext.PhoneCode;

/**
 * Data-binding base for R.layout.activity_verification_code, exposing its id-bearing views.
 */
public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 1 and typed as the verifyedittext PhoneCode view.
   */
  @NonNull
  public final PhoneCode phoneCode;

  /**
   * Filled from binding slot 2.
   */
  @NonNull
  public final TextView tvCodePhone;

  /**
   * The views arrive in slot order, and the subclass passes 0 for _localFieldCount because nothing
   * is observed.
   */
  protected ActivityVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhoneCode phoneCode,
      TextView tvCodePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneCode = phoneCode;
    this.tvCodePhone = tvCodePhone;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and no layout parameters from a container.
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, null, false, component);
  }

  public static ActivityVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_verification_code.
    return (ActivityVerificationCodeBinding)bind(component, view, R.layout.activity_verification_code);
  }
}
