/*
 * Abstract binding for R.layout.activity_third_login that exposes four TextViews as final fields,
 * set once in the constructor. The two-argument and one-argument inflate overloads and bind(View)
 * fill in DataBindingUtil.getDefaultComponent(). Each then forwards to a deprecated overload that
 * takes the component as Object. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_third_login.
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

/**
 * Data-binding base for R.layout.activity_third_login, exposing its id-bearing views.
 */
public abstract class ActivityThirdLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView thirdLoginQqName;

  @NonNull
  public final TextView thirdLoginQqStatus;

  @NonNull
  public final TextView thirdLoginWechatName;

  @NonNull
  public final TextView thirdLoginWechatStatus;

  /**
   * The views arrive in a fixed order: thirdLoginQqName, thirdLoginQqStatus, thirdLoginWechatName,
   * thirdLoginWechatStatus. All four are TextViews, so swapped arguments compile and run without
   * error.
   */
  protected ActivityThirdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView thirdLoginQqName,
      TextView thirdLoginQqStatus,
      TextView thirdLoginWechatName,
      TextView thirdLoginWechatStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thirdLoginQqName = thirdLoginQqName;
    this.thirdLoginQqStatus = thirdLoginQqStatus;
    this.thirdLoginWechatName = thirdLoginWechatName;
    this.thirdLoginWechatStatus = thirdLoginWechatStatus;
  }

  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with root null nothing is
    // attached.
    return ViewDataBinding.<ActivityThirdLoginBinding>inflateInternal(inflater, R.layout.activity_third_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityThirdLoginBinding>inflateInternal(inflater, R.layout.activity_third_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static ActivityThirdLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityThirdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout resolving to a binding of this type.
    return (ActivityThirdLoginBinding)bind(component, view, R.layout.activity_third_login);
  }
}
