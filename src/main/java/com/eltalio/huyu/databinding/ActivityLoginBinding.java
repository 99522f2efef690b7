/*
 * Exposes the thirteen id-bearing views of R.layout.activity_login as final fields, filled once
 * through the protected constructor by a subclass that maps them from the inflated tree. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take it as Object. Those overloads hand R.layout.activity_login to
 * ViewDataBinding, which builds the binding object. Callers use the fields directly once inflate
 * or bind returns.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltalio.huyu.R;

/**
 * Data-binding base for R.layout.activity_login, exposing its id-bearing views.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText editMobileNumber;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final ImageView ivPasswordClose;

  @NonNull
  public final ImageView ivSMSBottomView;

  @NonNull
  public final LinearLayout llPasswordLayout;

  @NonNull
  public final LinearLayout llPhoneLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast; the subclass maps it
   * from R.id.login_agreement_but.
   */
  @NonNull
  public final View loginAgreementBut;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvSMSLogin;

  /**
   * Parameters arrive in the same order as the fields. Swapping two of the same type, such as the
   * four EditTexts, would silently bind them to the wrong fields with no error.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editMobileNumber,
      EditText editPassword,
      EditText editPhoneNumber,
      EditText editVerificationCode,
      ImageView ivPasswordClose,
      ImageView ivSMSBottomView,
      LinearLayout llPasswordLayout,
      LinearLayout llPhoneLayout,
      View loginAgreementBut,
      TextView tvForgetPassword,
      TextView tvGetVerificationCode,
      TextView tvPasswordLogin,
      TextView tvSMSLogin) {
    // The base is set up first; each final field is then assigned exactly once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.editMobileNumber = editMobileNumber;
    this.editPassword = editPassword;
    this.editPhoneNumber = editPhoneNumber;
    this.editVerificationCode = editVerificationCode;
    this.ivPasswordClose = ivPasswordClose;
    this.ivSMSBottomView = ivSMSBottomView;
    this.llPasswordLayout = llPasswordLayout;
    this.llPhoneLayout = llPhoneLayout;
    this.loginAgreementBut = loginAgreementBut;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvSMSLogin = tvSMSLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view takes no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_login layout for the cast in the overload
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The object ViewDataBinding creates for this layout is cast to this type, so it must extend
    // ActivityLoginBinding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
