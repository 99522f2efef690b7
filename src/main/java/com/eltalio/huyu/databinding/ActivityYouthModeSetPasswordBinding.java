/*
 * Holds typed references to the five id-bearing views of the set-password layout and offers static
 * factories that inflate the layout or attach to an already inflated view. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component,
 * which then calls ViewDataBinding.inflateInternal or bind with the layout id. A concrete subclass
 * supplies the resolved views through the protected constructor, and the final fields stay fixed
 * afterwards.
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
import com.eltalio.huyu.main.view.VerificationCodeView;

/**
 * Data-binding base for R.layout.activity_youth_mode_set_password, exposing its id-bearing views.
 */
public abstract class ActivityYouthModeSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvNextStepSet;

  @NonNull
  public final TextView tvSetHitMessage;

  @NonNull
  public final TextView tvSetPassword;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  /**
   * Takes views already looked up by a subclass; the argument order must match the parameter
   * order, since four of the five share the TextView type and a swap would still compile.
   */
  protected ActivityYouthModeSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvForgetPassword,
      TextView tvNextStepSet,
      TextView tvSetHitMessage,
      TextView tvSetPassword,
      VerificationCodeView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvForgetPassword = tvForgetPassword;
    this.tvNextStepSet = tvNextStepSet;
    this.tvSetHitMessage = tvSetHitMessage;
    this.tvSetPassword = tvSetPassword;
    this.verificationCodeView = verificationCodeView;
  }

  @NonNull
  public static ActivityYouthModeSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityYouthModeSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root; when
    // false root only supplies layout parameters, and the caller adds the view itself.
    return ViewDataBinding.<ActivityYouthModeSetPasswordBinding>inflateInternal(inflater, R.layout.activity_youth_mode_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYouthModeSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityYouthModeSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no layout parameters from a container; the returned root is
    // unattached.
    return ViewDataBinding.<ActivityYouthModeSetPasswordBinding>inflateInternal(inflater, R.layout.activity_youth_mode_set_password, null, false, component);
  }

  public static ActivityYouthModeSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityYouthModeSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding built for this layout id is of this type.
    return (ActivityYouthModeSetPasswordBinding)bind(component, view, R.layout.activity_youth_mode_set_password);
  }
}
