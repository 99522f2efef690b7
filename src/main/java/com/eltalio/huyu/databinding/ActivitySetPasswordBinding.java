/*
 * Declares the typed handle for the password-change layout: three EditText fields, a TitleView and
 * two TextViews, plus static factories that inflate R.layout.activity_set_password or wrap a view
 * already inflated from it. Factories without a component argument pass DataBindingUtil's default
 * component to their deprecated twins, which call ViewDataBinding.inflateInternal or bind with
 * this layout id. A subclass supplies the located views once through the protected constructor.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;

/**
 * Data-binding base for R.layout.activity_set_password, exposing its id-bearing views.
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so each one keeps the same
   * widget for the binding's lifetime.
   */
  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final EditText editOldPassword;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * The three EditText parameters share a type, so passing them out of position still compiles but
   * sends user input to the wrong field; the order here is alphabetical, not layout order.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editConfirmPassword,
      EditText editNewPassword,
      EditText editOldPassword,
      TitleView titleView,
      TextView tvDetermine,
      TextView tvForgetPassword) {
    // The base class uses the local field count to size its observer slots; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editConfirmPassword = editConfirmPassword;
    this.editNewPassword = editNewPassword;
    this.editOldPassword = editOldPassword;
    this.titleView = titleView;
    this.tvDetermine = tvDetermine;
    this.tvForgetPassword = tvForgetPassword;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from activity_set_password, passing the
    // layout id so the matching binding type is produced before the cast.
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
