/*
 * Holds typed view fields for the activity_forget_password layout: three EditTexts, an ImageView,
 * a TitleView and two TextViews. It also declares the static entry points that build them through
 * the data binding library. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take one. Those
 * pass R.layout.activity_forget_password to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass is expected to supply the found views through the protected
 * constructor.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText editMobileNumber;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final ImageView ivPasswordClose;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvGetVerificationCode;

  /**
   * The three EditText parameters come in a row, so a subclass that swaps them still compiles
   * while binding the mobile number, password and code fields to the wrong views.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editMobileNumber, EditText editPassword,
      EditText editVerificationCode, ImageView ivPasswordClose, TitleView titleView,
      TextView tvDetermine, TextView tvGetVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editMobileNumber = editMobileNumber;
    this.editPassword = editPassword;
    this.editVerificationCode = editVerificationCode;
    this.ivPasswordClose = ivPasswordClose;
    this.titleView = titleView;
    this.tvDetermine = tvDetermine;
    this.tvGetVerificationCode = tvGetVerificationCode;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only as attachToRoot asks, and binds the result;
    // the type argument removes the need for a cast.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    // Binds an already inflated view from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, so the result is cast; the layout id tells it which
    // binding class to build.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
