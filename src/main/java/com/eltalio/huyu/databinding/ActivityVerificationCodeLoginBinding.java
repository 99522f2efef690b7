/*
 * Gives typed access to the activity_verification_code_login layout: an EditText and a second view
 * that is typed only as View. The inflate overloads create the tree from the layout resource, and
 * bind wraps a tree that already exists. Each overload without a component forwards
 * DataBindingUtil's default component to its deprecated twin, which calls ViewDataBinding. The
 * constructor keeps both views in final fields for the binding's lifetime.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltalio.huyu.R;

/**
 * Data-binding base for R.layout.activity_verification_code_login, exposing its id-bearing views.
 */
public abstract class ActivityVerificationCodeLoginBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 1.
   */
  @NonNull
  public final EditText editPhoneNumber;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; it is filled
   * from slot 2, which maps to id login_agreement_but.
   */
  @NonNull
  public final View loginAgreementBut;

  /**
   * The views arrive in slot order 1 then 2, and the subclass passes 0 for _localFieldCount.
   */
  protected ActivityVerificationCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPhoneNumber,
      View loginAgreementBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhoneNumber = editPhoneNumber;
    this.loginAgreementBut = loginAgreementBut;
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<ActivityVerificationCodeLoginBinding>inflateInternal(inflater, R.layout.activity_verification_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityVerificationCodeLoginBinding>inflateInternal(inflater, R.layout.activity_verification_code_login, null, false, component);
  }

  public static ActivityVerificationCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVerificationCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_verification_code_login.
    return (ActivityVerificationCodeLoginBinding)bind(component, view, R.layout.activity_verification_code_login);
  }
}
