/*
 * Binding type for activity_mixing_dialog, a layout that exposes no named views, so the class
 * holds no fields and only forwards to the data binding library. The inflate overloads build a new
 * view tree from the layout. The bind overloads wrap an existing one. Overloads without a
 * component argument supply the library's default component.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltalio.huyu.R;

public abstract class ActivityMixingDialogBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count go to the superclass, because there are no child views
   * to store.
   */
  protected ActivityMixingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMixingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMixingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the new tree is
    // added to it.
    return ViewDataBinding.<ActivityMixingDialogBinding>inflateInternal(inflater, R.layout.activity_mixing_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMixingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMixingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityMixingDialogBinding>inflateInternal(inflater, R.layout.activity_mixing_dialog, null, false, component);
  }

  public static ActivityMixingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMixingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_mixing_dialog layout for the cast to hold.
    return (ActivityMixingDialogBinding)bind(component, view, R.layout.activity_mixing_dialog);
  }
}
