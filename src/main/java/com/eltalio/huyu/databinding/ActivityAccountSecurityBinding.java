/*
 * Declares the typed view fields of the activity_account_security layout and the static entry
 * points that create or attach a data binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding.bind. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Instances come only from a subclass passing the already
 * resolved views to the protected constructor.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltalio.huyu.R;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountSecurityThirdLogin;

  @NonNull
  public final ConstraintLayout clAccountLogout;

  @NonNull
  public final ConstraintLayout clChangePhoneNumber;

  @NonNull
  public final ConstraintLayout clPasswordExchangeManagement;

  @NonNull
  public final ConstraintLayout clPasswordManagement;

  @NonNull
  public final TextView tvUserMobile;

  /**
   * The views arrive in this parameter order, not in the order they appear in the layout.
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
   * by it.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountSecurityThirdLogin, ConstraintLayout clAccountLogout,
      ConstraintLayout clChangePhoneNumber, ConstraintLayout clPasswordExchangeManagement,
      ConstraintLayout clPasswordManagement, TextView tvUserMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSecurityThirdLogin = accountSecurityThirdLogin;
    this.clAccountLogout = clAccountLogout;
    this.clChangePhoneNumber = clChangePhoneNumber;
    this.clPasswordExchangeManagement = clPasswordExchangeManagement;
    this.clPasswordManagement = clPasswordManagement;
    this.tvUserMobile = tvUserMobile;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
